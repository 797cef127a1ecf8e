/*
 * Supplies a new MediaVideosContentInjectorFactory on every get() call, built from the component's
 * selfComponent rather than the component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class VideosContentDependencyProvider implements Provider<Object> {
    public final AppComponent component;

    public VideosContentDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new MediaVideosContentInjectorFactory(this.component.selfComponent);
    }
}
