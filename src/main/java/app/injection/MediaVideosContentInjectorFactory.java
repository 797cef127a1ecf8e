/*
 * Creates, for a media videos content fragment, an injector tied to the app component and a new
 * ActivityModule. The instance is only cast, so any other type throws ClassCastException and null
 * throws at getClass().
 */
package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.MediaVideosContentFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class MediaVideosContentInjectorFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public MediaVideosContentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(Object instance) {
    ((MediaVideosContentFragment) instance).getClass();
    return new MediaVideosFragmentInjector(component, new ActivityModule());
  }
}
