/*
 * Each get() returns a new RoadPageInjectorFactory built from the component's selfComponent, not
 * from the component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class SharedPresenterProvider implements Provider<Object> {
    public final AppComponent component;

    public SharedPresenterProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new RoadPageInjectorFactory(this.component.selfComponent);
    }
}
