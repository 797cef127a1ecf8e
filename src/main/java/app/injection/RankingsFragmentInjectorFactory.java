/*
 * Creates the injector for a RankingsFragment: the cast plus getClass call rejects a null or
 * wrongly typed instance, then a new RankingsFragmentInjector is returned with the component and a
 * fresh ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.rankings.RankingsFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class RankingsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RankingsFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        ((RankingsFragment) instance).getClass();
        return new RankingsFragmentInjector(component, new ActivityModule());
    }
}
