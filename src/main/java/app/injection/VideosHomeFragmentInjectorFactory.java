/*
 * Creates the injector for a VideosHomeFragment. create fails on null or on any other type, then
 * returns a new VideosHomeFragmentInjector with the stored AppComponent and a new ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.videoshome.VideosHomeFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class VideosHomeFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public VideosHomeFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(Object instance) {
    // The instance is only validated and is not stored; the injector gets it later through inject.
    Objects.requireNonNull((VideosHomeFragment) instance);
    return new VideosHomeFragmentInjector(component, new ActivityModule());
  }
}
