package app.tasks;

import android.view.ViewStub;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessaging;

import app.databinding.ToolbarBinding;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}.
 */
public final class VideoInflateRunnable implements Runnable {

    public final int method;
    public final Object target;

    public VideoInflateRunnable(int method, Object target) {
        this.method  = method;
        this.target = target;
    }

    @Override
    public final void run (){
        // Any value other than 0 or 1 takes the default branch.
        switch (method){
            case 0:
                Intrinsics.checkNotNullParameter((androidx.room.QueryInterceptorDatabase) target, "this$0");
                throw null;
            case 1:  inflateVideoStub((ToolbarBinding) target); break;
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                boolean enabled;
                // The override and the fallback are read under the auto-init lock so they are seen
                // together; a set override wins over the fallback.
                enabled = messaging.isAutoInitEnabled();
                // The token sync runs only when the resolved flag is true.
                if (enabled) {
                    messaging.getToken();
                }
                break;
            }
        }
    }

    private static void inflateVideoStub(ToolbarBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ViewStub stub = binding.videoStub.getViewStub();
        // A null stub is skipped, so no inflation is attempted.
        if (stub != null) {
            stub.inflate();
        }
    }
}
