package app.injection;

import me.a_2;

public final class RankingsFragmentInjectorFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public RankingsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Each get() builds a new RankingsFragmentInjectorFactory from component.selfComponent; no
     * instance is cached.
     */
    @Override
    public final Object get() {
        return new RankingsFragmentInjectorFactory(this.component.selfComponent);
    }
}
