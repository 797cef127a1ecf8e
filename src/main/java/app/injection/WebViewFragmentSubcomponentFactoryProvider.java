/*
 * Each get() call returns a new WebViewFragmentSubcomponentFactory, passing it the held
 * component's selfComponent field, not the component itself.
 */
package app.injection;
import javax.inject.Provider;

public final class WebViewFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public WebViewFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WebViewFragmentSubcomponentFactory(component.selfComponent);
    }
}
