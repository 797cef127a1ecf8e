package app.injection;

import com.dralavo.tdf.presentation.menu.preferences.PreferencesFragment;
import je.a_2;
import viewmodel.ActivityModule;

/**
 * Creates an injector for PreferencesFragment. The fragment is checked but not kept.
 */
public final class PreferencesFragmentInjectorFactory implements a_2.a_3 {
    public final app.injection.AppComponent appComponent;
    public PreferencesFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final a_2 a(Object target) {
        // null check on the injection target
        ((PreferencesFragment) target).getClass();
        // Each injector gets its own new ActivityModule. No module is shared between fragments.
        return new PreferencesMembersInjector(appComponent,new ActivityModule());
    }
}
