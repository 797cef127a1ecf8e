/*
 * Each get call returns a new LiveFragmentInjectorFactory built on the component's selfComponent
 * field rather than on the stored component reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ComponentProvider implements Provider<Object> {
    public final app.injection.AppComponent appComponent;
    public ComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    @Override
    public final Object get() {
        return new LiveFragmentInjectorFactory(appComponent.selfComponent);
    }
}
