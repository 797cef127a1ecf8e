/*
 * create checks that the object is a LoaderDialogFragment, then returns a new MainFragmentInjector
 * that holds only the component, with no ActivityModule.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.presentation.LoaderDialogFragment;

public final class MainFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public MainFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        ((LoaderDialogFragment) instance).getClass();
        // A new injector per call; it keeps no reference to the fragment passed in.
        return new MainFragmentInjector(component);
    }
}
