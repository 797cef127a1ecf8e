/*
 * a(Object) casts the object to DialogView, then returns a new DialogInjector that pairs the
 * component with a new ActivityModule.
 */
package app.injection;

import dialog.DialogView;
import viewmodel.ActivityModule;

public final class DialogInjectorFactory implements je.a_2.a_3 {
    public final AppComponent component;

    public DialogInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final je.a_2 a(Object dialog) {
        ((DialogView) dialog).getClass();
        // A new module per call, so no two dialogs share one.
        ActivityModule activityModule = new ActivityModule();
        return new DialogInjector(component, activityModule);
    }
}
