/*
 * Supplies a new DialogInjectorFactory, built from the component's selfComponent, on every get
 * call.
 */
package app.injection;

import me.a_2;

public final class DialogInjectorFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public DialogInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call allocates a new factory.
        return new DialogInjectorFactory(this.component.selfComponent);
    }
}
