package app.injection;
import javax.inject.Provider;

public final class ViewStateProvider implements Provider<Object> {
  public final AppComponent component;

  public ViewStateProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() returns a new RidersFragmentInjectorFactory over the same component.
    return new RidersFragmentInjectorFactory(component.selfComponent);
  }
}
