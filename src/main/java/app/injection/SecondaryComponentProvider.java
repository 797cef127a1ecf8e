/*
 * Each get call returns a new RiderDetailsFragmentInjectorFactory built on the component's
 * selfComponent field, so callers never receive a factory that is shared between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class SecondaryComponentProvider implements Provider<Object> {
    public final app.injection.AppComponent appComponent;
    public SecondaryComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    @Override
    public final Object get() {
        return new RiderDetailsFragmentInjectorFactory(appComponent.selfComponent);
    }
}
