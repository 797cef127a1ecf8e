/*
 * Creates the members injector for a NewsDetailFragment. The cast rejects any other type, and the
 * component is then paired with an ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.NewsDetailFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class NewsDetailInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NewsDetailInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // fails fast on a null instance
        ((NewsDetailFragment) instance).getClass();
        // A new module is made on each create call, so separate injectors never share one.
        ActivityModule module = new ActivityModule();
        return new NewsDetailFragmentMembersInjector(this.component, module);
    }
}
