/*
 * Injects a LoaderDialogFragment by assigning the component's androidInjector() result to the
 * fragment's androidInjector field.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.presentation.LoaderDialogFragment;

public final class MainFragmentInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public MainFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((LoaderDialogFragment) instance).androidInjector = component.androidInjector();
    }
}
