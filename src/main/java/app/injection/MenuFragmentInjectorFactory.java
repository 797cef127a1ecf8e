/*
 * Produces an injector for menu fragments: create casts the instance to MenuFragment, so a wrong
 * type throws ClassCastException, then returns a MenuFragmentMembersInjector that pairs the shared
 * component with a newly made ActivityModule on each call.
 */
package app.injection;

import com.dralavo.tdf.presentation.menu.base.MenuFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class MenuFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public MenuFragmentInjectorFactory(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Null check on the instance to inject
        ((MenuFragment) instance).getClass();
        ActivityModule module = new ActivityModule();
        AppComponent component = this.component;
        return new MenuFragmentMembersInjector(component, module);
    }
}
