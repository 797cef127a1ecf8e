package app.injection;

import com.dralavo.tdf.presentation.conditions.ConditionsFragment;
import je.a_2;
import viewmodel.ActivityModule;

public final class ConditionsMembersInjectorFactory implements a_2.a_3 {
    public final AppComponent component;

    public ConditionsMembersInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Anything that is not a ConditionsFragment fails the cast. The fragment is only checked and
     * never stored in the injector.
     */
    @Override
    public final a_2 a(Object obj) {
        // null check on the instance to inject
        ((ConditionsFragment) obj).getClass();
        // Every call creates a new module, so injectors never share one.
        ActivityModule activityModule = new ActivityModule();
        AppComponent appComponent = this.component;
        return new ConditionsMembersInjector(appComponent, activityModule);
    }
}
