/*
 * Creates a ConditionsMembersInjector for each ConditionsFragment. Every create call pairs the
 * stored AppComponent with a new ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.conditions.ConditionsFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class ConditionsMembersInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ConditionsMembersInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object obj) {
        // null check on the instance to inject
        ((ConditionsFragment) obj).getClass();
        // The cast above also rejects a non-ConditionsFragment argument with ClassCastException,
        // before this module is made.
        ActivityModule activityModule = new ActivityModule();
        AppComponent appComponent = this.component;
        return new ConditionsMembersInjector(appComponent, activityModule);
    }
}
