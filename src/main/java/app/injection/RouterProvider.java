package app.injection;
import javax.inject.Provider;

public final class RouterProvider implements Provider<Object> {
  public final AppComponent component;

  public RouterProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() returns a new HomeFragmentInjectorFactory over the same component.
    return new HomeFragmentInjectorFactory(component.selfComponent);
  }
}
