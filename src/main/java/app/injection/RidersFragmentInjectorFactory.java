/*
 * create checks that the object is a RidersFragment and returns a new RidersFragmentInjector that
 * combines the component with a new ActivityModule.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.dralavo.tdf.presentation.rider.RidersFragment;
import viewmodel.ActivityModule;

public final class RidersFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public RidersFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        ((RidersFragment) instance).getClass();
        // A new module per create call, so separate RidersFragment instances never share one.
        ActivityModule presenterHolder = new ActivityModule();
        return new RidersFragmentInjector(component, presenterHolder);
    }
}
