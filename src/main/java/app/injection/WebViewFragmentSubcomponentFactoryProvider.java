package app.injection;

public final class WebViewFragmentSubcomponentFactoryProvider implements me.a_2<Object> {
    public final AppComponent component;

    public WebViewFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory bound to component.selfComponent.
        return new WebViewFragmentSubcomponentFactory(component.selfComponent);
    }
}
