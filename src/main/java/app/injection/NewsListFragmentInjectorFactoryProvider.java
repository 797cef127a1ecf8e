package app.injection;

public final class NewsListFragmentInjectorFactoryProvider implements me.a_2<Object> {
    public final AppComponent component;

    public NewsListFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory bound to component.selfComponent.
        return new NewsListFragmentInjectorFactory(component.selfComponent);
    }
}
