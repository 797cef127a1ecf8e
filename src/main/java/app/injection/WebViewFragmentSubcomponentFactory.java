/*
 * Creates the injector for a WebViewFragment. A null instance fails the requireNonNull call, and a
 * non-WebViewFragment fails the cast. Each create returns a new WebViewFragmentInjector over the
 * shared component with a fresh ActivityModule.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.dralavo.tdf.presentation.webview.WebViewFragment;
import java.util.Objects;
import viewmodel.ActivityModule;

public final class WebViewFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {

  public final AppComponent component;

  public WebViewFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(Object instance) {
    Objects.requireNonNull((WebViewFragment) instance);
    ActivityModule module = new ActivityModule();
    return new WebViewFragmentInjector(component, module);
  }

}
