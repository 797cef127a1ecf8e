/*
 * Creates the injector for an alarms receiver. create checks that the target is an
 * AsoAlarmsReceiver and then returns a new AlarmsReceiverInjector built on the stored component.
 */
package app.injection;

import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver;
import dagger.android.AndroidInjector;

public final class AlarmsReceiverInjectorFactory implements AndroidInjector.Factory<Object> {
    public final app.injection.AppComponent appComponent;
    public AlarmsReceiverInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        // null check on the injection target
        ((AsoAlarmsReceiver) target).getClass();
        // The injector it returns holds only the component, not the target.
        return new AlarmsReceiverInjector(appComponent);
    }
}
