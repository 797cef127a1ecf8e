package app.injection;

import com.dralavo.tdf.presentation.splashscreen.SplashScreenFragment;
import inject.Injector;
import viewmodel.ActivityModule;

public final class SplashScreenInjectorFactory implements Injector.Factory {
    public final AppComponent component;

    public SplashScreenInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Injector create(Object o) {
        ((SplashScreenFragment) o).getClass();
        // The cast fails fast with NullPointerException on null or ClassCastException on another
        // type. The fragment is not otherwise used.
        return new SplashScreenMembersInjector(this.component, new ActivityModule());
    }
}
