/*
 * Creates the injector for a HomeFragment: the cast plus getClass call throws for a null or
 * wrongly typed instance, and a new HomeFragmentMembersInjector with a fresh ActivityModule is
 * returned, leaving the injection itself to its inject call.
 */
package app.injection;

import com.dralavo.tdf.presentation.home.HomeFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public HomeFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        ((HomeFragment) instance).getClass();
        return new HomeFragmentMembersInjector(component, new ActivityModule());
    }
}
