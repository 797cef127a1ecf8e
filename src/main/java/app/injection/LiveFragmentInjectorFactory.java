/*
 * Creates a LiveFragmentInjector for a LiveFragment, pairing the shared component with a new
 * ActivityModule on every call.
 */
package app.injection;

import com.dralavo.tdf.presentation.live.LiveFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class LiveFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public LiveFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // injector.MembersInjector.InjectorFactory
    public final AndroidInjector<Object> create(Object obj) {
        ((LiveFragment) obj).getClass();
        // A fresh ActivityModule per injector means no two injected fragments share one through
        // this factory.
        return new LiveFragmentInjector(this.component, new ActivityModule());
    }
}
