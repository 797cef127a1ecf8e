/*
 * Gives an AsoAlarmsReceiver its alarm callbacks: inject replaces the receiver's alarmCallbacks
 * with an immutable one-element set holding the event bus provider's result, cast to
 * AlarmCallback.
 */
package app.injection;

import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver;
import callbacks.AlarmCallback;
import dagger.android.AndroidInjector;

import java.util.Collections;

public final class AlarmsReceiverInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;
    public AlarmsReceiverInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        ((AsoAlarmsReceiver) target).alarmCallbacks = Collections.singleton((AlarmCallback) appComponent.eventBusProvider.get());
    }
}
