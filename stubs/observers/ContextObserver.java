// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: the device-volume observer. Nothing registers it, so it observes nothing.
package observers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import session.SessionRegistry;
import support.Listener;

public final class ContextObserver extends ContentObserver {
    public final Context context;
    public final Listener listener;
    public final SessionRegistry registry;

    public ContextObserver(Handler handler, Context context, Listener listener, SessionRegistry registry) {
        super(handler);
        this.context = context;
        this.listener = listener;
        this.registry = registry;
    }
}
