/*
 * Supplies a members injector for injectable fragments: each createInjector call casts the
 * instance to InjectableFragment, throwing ClassCastException on a wrong type, then returns a
 * SecondFragmentMembersInjector over the shared component and a new ActivityModule.
 */
package app.injection;

import base.InjectableFragment;
import injector.MembersInjector;
import viewmodel.ActivityModule;

public final class FragmentInjectorFactory implements MembersInjector.InjectorFactory {

    public final AppComponent component;

    public FragmentInjectorFactory(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final MembersInjector createInjector(Object instance) {
        // Null check on the instance to inject
        ((InjectableFragment) instance).getClass();
        ActivityModule module = new ActivityModule();
        AppComponent component = this.component;
        return new SecondFragmentMembersInjector(component, module);
    }
}
