package app.injection;

import com.dralavo.tdf.presentation.tutorial.TutorialFragment;
import injector.MembersInjector;
import viewmodel.ActivityModule;

public final class TutorialInjectorFactory implements MembersInjector.InjectorFactory {
  public final AppComponent component;

  public TutorialInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector createMembersInjector(Object instance) {
    ((TutorialFragment) instance).getClass();
    return new TutorialFragmentInjector(component, new ActivityModule());
  }
}
