/*
 * Creates the injector for a PhotoActivity. A null instance fails the requireNonNull call, and a
 * non-PhotoActivity fails the cast. Each create returns a new PhotoActivityInjector over the
 * shared component with a fresh ActivityModule.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.dralavo.tdf.presentation.editorialcontent.PhotoActivity;
import java.util.Objects;
import viewmodel.ActivityModule;

public final class PhotoActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {

  public final AppComponent component;

  public PhotoActivitySubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(Object instance) {
    Objects.requireNonNull((PhotoActivity) instance);
    ActivityModule module = new ActivityModule();
    return new PhotoActivityInjector(component, module);
  }

}
