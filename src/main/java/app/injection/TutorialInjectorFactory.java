/*
 * Produces, for a tutorial fragment, an injector tied to the app component and a new
 * ActivityModule on each create call. The instance is only cast, which throws for other types or,
 * via getClass(), for null.
 */
package app.injection;

import com.dralavo.tdf.presentation.tutorial.TutorialFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class TutorialInjectorFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public TutorialInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(Object instance) {
    ((TutorialFragment) instance).getClass();
    return new TutorialFragmentInjector(component, new ActivityModule());
  }
}
