/*
 * Each get() call returns a new AlarmsReceiverInjectorFactory built on the component's
 * selfComponent, as a plain Object.
 */
package app.injection;

import javax.inject.Provider;

public final class ViewModelProvider implements Provider<Object> {
  public final AppComponent component;

  public ViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AlarmsReceiverInjectorFactory(component.selfComponent);
  }
}
