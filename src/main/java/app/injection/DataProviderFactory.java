/*
 * Each get call builds a new NewsDetailInjectorFactory from the component's selfComponent, so no
 * two callers share an instance.
 */
package app.injection;

import javax.inject.Provider;

public final class DataProviderFactory implements Provider<Object> {

    public final AppComponent component;

    public DataProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NewsDetailInjectorFactory(component.selfComponent);
    }
}
