package app.injection;

import je.a_2;
import rankings2.RankingsContentFragment;
import viewmodel.ActivityModule;

public final class ChannelMembersInjectorFactory implements a_2.a_3 {
    public final AppComponent component;

    public ChannelMembersInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Only a RankingsContentFragment passes the cast. The fragment is checked, not stored.
     */
    @Override
    public final a_2 a(Object obj) {
        // null check on the instance to inject
        ((RankingsContentFragment) obj).getClass();
        // Each returned ActivityMembersInjector gets its own new module.
        ActivityModule activityModule = new ActivityModule();
        AppComponent appComponent = this.component;
        return new ActivityMembersInjector(appComponent, activityModule);
    }
}
