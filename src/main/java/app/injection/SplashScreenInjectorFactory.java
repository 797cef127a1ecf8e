/*
 * Creates a SplashScreenMembersInjector over the stored component and a fresh ActivityModule,
 * after checking that the argument is a SplashScreenFragment.
 */
package app.injection;

import com.dralavo.tdf.presentation.splashscreen.SplashScreenFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class SplashScreenInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SplashScreenInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object o) {
        ((SplashScreenFragment) o).getClass();
        return new SplashScreenMembersInjector(this.component, new ActivityModule());
    }
}
