/*
 * Builds the members injector for a RankingsContentFragment. create checks the argument, makes a
 * new ActivityModule and returns an ActivityMembersInjector that pairs that module with the stored
 * AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import rankings.RankingsContentFragment;
import viewmodel.ActivityModule;

public final class ChannelMembersInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ChannelMembersInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object obj) {
        // null check on the instance to inject
        ((RankingsContentFragment) obj).getClass();
        // Each create call gets its own module, so no two injectors share one.
        ActivityModule activityModule = new ActivityModule();
        AppComponent appComponent = this.component;
        return new ActivityMembersInjector(appComponent, activityModule);
    }
}
