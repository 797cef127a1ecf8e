/*
 * Each create call returns a new MediaImagesFragmentInjector with a new ActivityModule; the cast
 * throws unless the target is a MediaImagesContentFragment, and the target is otherwise unused.
 */
package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.MediaImagesContentFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class MediaImagesInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public MediaImagesInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((MediaImagesContentFragment) target).getClass();
        return new MediaImagesFragmentInjector(component, new ActivityModule());
    }
}
