/*
 * Creates the injector for an AdScreenFragment: create checks that the argument is a non-null
 * AdScreenFragment, then returns a fresh AdScreenFragmentInjector that shares the stored
 * AppComponent and gets a new ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.adscreen.AdScreenFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class AdScreenFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public AdScreenFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(Object instance) {
    Objects.requireNonNull((AdScreenFragment) instance);
    return new AdScreenFragmentInjector(component, new ActivityModule());
  }
}
