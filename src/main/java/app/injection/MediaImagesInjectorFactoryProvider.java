/*
 * Supplies a new MediaImagesInjectorFactory on every get() call, built from the component's
 * selfComponent rather than the component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class MediaImagesInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MediaImagesInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new MediaImagesInjectorFactory(this.component.selfComponent);
    }
}
