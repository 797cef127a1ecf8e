/*
 * Each get call returns a new TutorialInjectorFactory built from the component's selfComponent;
 * nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class NewsListFragmentProvider implements Provider<Object> {
  public final AppComponent component;

  public NewsListFragmentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TutorialInjectorFactory(component.selfComponent);
  }
}
