/*
 * Each get call returns a new FragmentInjectorFactory built from the component's componentImpl; no
 * instance is kept between calls.
 */
package app.injection;

import app.di.provider.Provider;

public final class WorkerProvider implements Provider<Object> {
  public final AppComponent component;

  public WorkerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FragmentInjectorFactory(component.componentImpl);
  }
}
