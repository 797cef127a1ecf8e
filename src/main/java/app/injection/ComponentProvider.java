package app.injection;

import me.a_2;

/**
 * Supplies a factory for live fragment injection, built from selfComponent.
 */
public final class ComponentProvider implements a_2<Object> {
    public final app.injection.AppComponent appComponent;
    public ComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    @Override
    public final Object get() {
        // A new factory is returned on every call. Nothing is cached.
        return new LiveFragmentInjectorFactory(appComponent.selfComponent);
    }
}
