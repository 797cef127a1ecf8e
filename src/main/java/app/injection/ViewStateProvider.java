package app.injection;

public final class ViewStateProvider implements me.a_2<Object> {
  public final AppComponent component;

  public ViewStateProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() returns a new ViewStateHolder over the same component.
    return new ViewStateHolder(component.selfComponent);
  }
}
