/*
 * Provider whose get returns a new AdScreenFragmentInjectorFactory, built from the component's
 * selfComponent, on every call.
 */
package app.injection;

import javax.inject.Provider;

public final class ProvidedObjectFactory implements Provider<Object> {
    public final AppComponent component;

    public ProvidedObjectFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AdScreenFragmentInjectorFactory(this.component.selfComponent);
    }
}
