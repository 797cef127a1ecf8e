package app.injection;

public final class RouterProvider implements me.a_2<Object> {
  public final AppComponent component;

  public RouterProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() returns a new InstanceProvider over the same component.
    return new InstanceProvider(component.selfComponent);
  }
}
