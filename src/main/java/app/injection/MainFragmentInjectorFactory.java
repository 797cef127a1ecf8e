package app.injection;

import app.presentation.LoaderDialogFragment;

public final class MainFragmentInjectorFactory implements je.a_2.a_3 {
    public final AppComponent component;

    public MainFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast plus getClass() rejects null or a non-LoaderDialogFragment before the injector is
     * made.
     */
    @Override
    public final je.a_2 a(Object instance) {
        ((LoaderDialogFragment) instance).getClass();
        return new MainFragmentInjector(component);
    }
}
