/*
 * get() reads component.selfComponent at call time and builds a separate
 * PhotoActivitySubcomponentFactory on every call, so this provider never hands out a cached
 * factory.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Supplies a new {@link PhotoActivitySubcomponentFactory} bound to the component.
 */
public final class PhotoActivitySubcomponentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public PhotoActivitySubcomponentFactoryProvider(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PhotoActivitySubcomponentFactory(this.component.selfComponent);
    }
}
