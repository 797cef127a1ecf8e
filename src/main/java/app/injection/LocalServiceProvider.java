/*
 * Supplies a new MediaStageChoiceInjectorFactory, bound to the component's selfComponent, each
 * time get is called.
 */
package app.injection;
import javax.inject.Provider;

public final class LocalServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public LocalServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MediaStageChoiceInjectorFactory(component.selfComponent);
    }
}
