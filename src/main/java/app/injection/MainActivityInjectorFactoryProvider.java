/*
 * Each get() call returns a new MainActivityInjectorFactory built from the held component's
 * selfComponent field, not the component reference itself.
 */
package app.injection;
import javax.inject.Provider;

public final class MainActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MainActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MainActivityInjectorFactory(component.selfComponent);
    }
}
