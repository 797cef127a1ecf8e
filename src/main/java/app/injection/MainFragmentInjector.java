package app.injection;

import app.presentation.LoaderDialogFragment;

/**
 * Only sets the injector field; no view-model factory is built for this fragment.
 */
public final class MainFragmentInjector implements je.a_2 {
    public final AppComponent component;

    public MainFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        ((LoaderDialogFragment) instance).injector = component.buildInjectorFactory();
    }
}
