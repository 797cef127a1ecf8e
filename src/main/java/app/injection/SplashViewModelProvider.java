/*
 * Each get() call returns a new VideosHomeFragmentInjectorFactory built from the component's
 * selfComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class SplashViewModelProvider implements Provider<Object> {
    public final AppComponent component;

    public SplashViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new VideosHomeFragmentInjectorFactory(this.component.selfComponent);
    }
}
