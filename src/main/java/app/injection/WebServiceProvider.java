/*
 * Supplies a new MenuFragmentInjectorFactory, built from the component's selfComponent, on every
 * get call.
 */
package app.injection;
import javax.inject.Provider;

public final class WebServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public WebServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MenuFragmentInjectorFactory(component.selfComponent);
    }
}
