/*
 * Uses the same pattern: the selector picks which typed call run() makes, casting target and extra
 * at run time. Selector 1 passes a banner view and a FrameLayout to a static method of the banner
 * view class; the default passes a list and the extra to a static method of the user data editor
 * class.
 */
package app.tasks;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.batch.android.BatchBannerView;
import com.batch.android.BatchUserDataEditor;

import java.util.List;

/**
 * Runnable whose action is selected by {@code method} and applied to {@code target}
 * with one extra argument.
 */
public final class BannerRunnable implements Runnable {

    public final int method;
    public final Object target;
    public final Object extra;

    /**
     * Argument order differs from field order: target first, then the selector, then the extra.
     */
    public BannerRunnable(Object target, int method, Object extra) {
        this.method = method;
        this.target = target;
        this.extra  = extra;
    }

    @Override
    public final void run() {
        switch (method){
            case 0: {
                InterceptedDatabase database = (InterceptedDatabase) target;
                String sql = (String) extra;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                throw null;
            }
            case 1: BatchBannerView.a((BatchBannerView) target, (FrameLayout) extra); break;
            default: BatchUserDataEditor.m((List) target, (com.batch.android.f.b0_2) extra); break;
        }
    }

}
