/*
 * Abstract ad type whose subclasses supply an ad manager and show the ad in an activity, plus a
 * deprecated static load. load checks its arguments and that it runs on the main thread. When two
 * flags both read true, it queues AppOpenAdLoadTask on the m20.b executor. Otherwise it does the
 * work inline: it builds a k0_2 manager through g_2, sets load type 1, registers the callback
 * wrapped with the ad unit id, and submits the request data.
 */
package app.ads;

import ag.d_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.cu0;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.sf_2;
import com.google.android.gms.internal.ads.x20;

import f8.e_2;
import f8.o_2;

import com.google.android.gms.common.internal.Preconditions;

import m8.a4_2;
import m8.b4_2;
import m8.g_2;
import m8.h4_2;
import m8.j2_2;
import m8.k0_2;
import m8.n_2;
import m8.p_2;
import m8.r_2;

public abstract class AppAdLoader {
    public abstract o_2 getAdManager();

    public abstract void show(Activity activity);

    public abstract static class AdLoadCallback extends d_2 {
    }

    @Deprecated
    public static void load(Context context, String adUnitId, e_2 adRequest, cu0 adLoadCallback) {
        if (context != null) {
            if (adUnitId != null) {
                // checkMainThread throws IllegalStateException off the main thread, so even the
                // background branch must be started from the main thread.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ak.a(context);
                if (((Boolean) jl.d.d()).booleanValue() && ((Boolean) r_2.d.c.a(ak.h9)).booleanValue()) {
                    m20.b.execute(new AppOpenAdLoadTask(context, adUnitId, adRequest, adLoadCallback));
                    return;
                }
                j2_2 requestData = adRequest.a;
                try {
                    nt adapterSource = new nt();
                    b4_2 adSpec = b4_2.i();
                    n_2 client = p_2.f.b;
                    k0_2 adManager = (k0_2) new g_2(client, context, adSpec, adUnitId, adapterSource).d(context, false);
                    // If the manager is null, or if a RemoteException is caught and logged below,
                    // load ends quietly and makes no callback call here.
                    if (adManager != null) {
                        adManager.G1(new h4_2(1));
                        adManager.E2(new sf_2(adLoadCallback, adUnitId));
                        adManager.m3(a4_2.a(context, requestData));
                    }
                } catch (RemoteException e) {
                    x20.i("#007 Could not call remote method.", e);
                }
            } else {
                throw new NullPointerException("adUnitId cannot be null.");
            }
        } else {
            throw new NullPointerException("Context cannot be null.");
        }
    }
}
