/*
 * Supplies a new ConditionsMembersInjectorFactory, built from the component's selfComponent, on
 * every get call; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ConditionsInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public ConditionsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ConditionsMembersInjectorFactory(component.selfComponent);
    }

}
