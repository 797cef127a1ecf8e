/*
 * Each create call returns a new RoadPageFragmentInjector with a new ActivityModule; the cast
 * throws unless the target is a RoadPageFragment, and the target is not otherwise used.
 */
package app.injection;

import com.dralavo.tdf.presentation.menu.roadpage.RoadPageFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class RoadPageInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RoadPageInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((RoadPageFragment) target).getClass();
        return new RoadPageFragmentInjector(component, new ActivityModule());
    }
}
