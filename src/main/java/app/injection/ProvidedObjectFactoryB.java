/*
 * Provider whose get returns a new SplashScreenInjectorFactory, built from the component's
 * selfComponent, on every call.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactoryB implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactoryB(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SplashScreenInjectorFactory(this.component.selfComponent);
    }
}
