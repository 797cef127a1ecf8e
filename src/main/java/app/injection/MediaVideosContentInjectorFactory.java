package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.MediaVideosContentFragment;
import injector.MembersInjector;
import viewmodel.ActivityModule;

public final class MediaVideosContentInjectorFactory implements MembersInjector.InjectorFactory {
  public final AppComponent component;

  public MediaVideosContentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector createMembersInjector(Object instance) {
    ((MediaVideosContentFragment) instance).getClass();
    // Each call gets its own new ActivityModule.
    return new MediaVideosFragmentInjector(component, new ActivityModule());
  }
}
