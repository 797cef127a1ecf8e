/*
 * Creates the injector for a PreferencesFragment. After checking that the target is a
 * PreferencesFragment, create returns a new PreferencesMembersInjector that pairs the stored
 * component with a freshly constructed ActivityModule, so injectors never share a module instance.
 */
package app.injection;

import com.dralavo.tdf.presentation.menu.preferences.PreferencesFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class PreferencesFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final app.injection.AppComponent appComponent;
    public PreferencesFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        // null check on the injection target
        ((PreferencesFragment) target).getClass();
        return new PreferencesMembersInjector(appComponent,new ActivityModule());
    }
}
