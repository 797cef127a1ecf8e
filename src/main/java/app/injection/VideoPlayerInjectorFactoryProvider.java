/*
 * Each get() call reads component.selfComponent anew and wraps it in a fresh
 * VideoPlayerInjectorFactory; the provider holds no state beyond the component reference.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Supplies a new {@link VideoPlayerInjectorFactory} bound to the component.
 */
public final class VideoPlayerInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public VideoPlayerInjectorFactoryProvider(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new VideoPlayerInjectorFactory(this.component.selfComponent);
    }
}
