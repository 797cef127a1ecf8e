/*
 * Builds a RiderDetailsInjector for a RiderDetailsFragment, giving each injector the shared
 * component and its own new ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.riderdetail.RiderDetailsFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class RiderDetailsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RiderDetailsFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // injector.MembersInjector.InjectorFactory
    public final AndroidInjector<Object> create(Object obj) {
        ((RiderDetailsFragment) obj).getClass();
        // An argument that is not a RiderDetailsFragment fails the cast above with
        // ClassCastException before any injector is built.
        return new RiderDetailsInjector(this.component, new ActivityModule());
    }
}
