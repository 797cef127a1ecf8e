/*
 * Supplies a new RankingsFragmentInjectorFactory, built from the component's selfComponent, on
 * every get call, with no caching between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class RankingsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RankingsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new RankingsFragmentInjectorFactory(this.component.selfComponent);
    }
}
