/*
 * Each get call builds a new ChannelMembersInjectorFactory from the component's selfComponent, so
 * no two callers share one.
 */
package app.injection;

import javax.inject.Provider;

public final class SecondaryProviderFactory implements Provider<Object> {

    public final AppComponent component;

    public SecondaryProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ChannelMembersInjectorFactory(component.selfComponent);
    }
}
