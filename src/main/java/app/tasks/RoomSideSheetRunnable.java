/*
 * Selector-driven Runnable with one target. Case 0 registers a multi-instance invalidation
 * callback through a Room client's service and then adds the client's observer to its tracker; a
 * RemoteException is logged and swallowed. Cases 1 and 2 pass the target to static helpers, and
 * the default case runs one step of a side sheet settle.
 */
package app.tasks;

import android.os.RemoteException;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.sidesheet.SideSheetBehavior;

import widget.DragHelper;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}.
 */
public final class RoomSideSheetRunnable implements Runnable {

    public final int method;
    public final Object target;

    public RoomSideSheetRunnable(int method, Object target) {
        this.method  = method;
        this.target = target;
    }

    @Override
    public final void run (){
        switch (method){
            case 0: {
                androidx.room.f_2 client = (androidx.room.f_2) target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    androidx.room.c_2 service = client.f;
                    // With no service set the case does nothing: no field is assigned and no
                    // observer is added.
                    if (service != null) {
                        // The service call's result is stored on the client before the observer is
                        // added to the tracker.
                        client.d = service.v2(client.g, client.a);
                        androidx.room.d_2 tracker = client.b;
                        androidx.room.d_2.c_2 observer = client.e;
                        // A null observer means the Kotlin lateinit property was never set, and
                        // the helper throws UninitializedPropertyAccessException naming
                        // "observer".
                        if (observer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.a(observer);
                    }
                } catch (RemoteException e) {
                    // The failure is logged under tag "ROOM" and not rethrown, so the runnable
                    // returns normally.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                break;
            }
            case 1:  com.batch.android.f0.e_2.e((com.batch.android.f0.e_2) target); break;
            case 2:  com.batch.android.o.c_2.e((com.batch.android.o.c_2) target); break;
            default: {
                SideSheetBehavior.c_2 tracker = (SideSheetBehavior.c_2) target;
                // b is cleared first, whichever branch follows.
                tracker.b = false;
                SideSheetBehavior behavior = tracker.this$0;
                DragHelper dragHelper = behavior.i;
                // While the drag helper still reports settling, the tracker is called again with
                // its stored a value; otherwise, when the behavior's h equals 2, t is applied once
                // with that value, and any other h ends the step.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.a(tracker.a);
                } else if (behavior.h == 2) {
                    behavior.t(tracker.a);
                }
                break;
            }
        }
    }
}
