/*
 * create checks that the object is a MainActivity and returns a new MainActivityInjector bound to
 * the component and a new ActivityModule.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.dralavo.tdf.presentation.main.MainActivity;
import viewmodel.ActivityModule;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public MainActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        ((MainActivity) instance).getClass();
        // Made fresh on each create call, so every activity instance gets its own module.
        ActivityModule presenterHolder = new ActivityModule();
        return new MainActivityInjector(component, presenterHolder);
    }
}
