/*
 * Runnable that performs the background branch of AppAdLoader.load. It captures the context, ad
 * unit id, request and callback, then on run builds a k0_2 manager through g_2, sets the load
 * type, registers the callback wrapped with the ad unit id, and submits the request data. Unlike
 * the inline branch, it also catches IllegalStateException and reports it through kx under the
 * label AppOpenAd.load.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.cu0;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.sf_2;
import com.google.android.gms.internal.ads.x20;

import f8.e_2;

import m8.a4_2;
import m8.b4_2;
import m8.g_2;
import m8.h4_2;
import m8.j2_2;
import m8.k0_2;
import m8.n_2;
import m8.p_2;

public final class AppOpenAdLoadTask implements Runnable {
    public final AppAdLoader.AdLoadCallback callback;
    public final Context context;
    public final e_2 adRequest;
    public final String adUnitId;
    /**
     * The only constructor fixes this at 1, so the check against 3 in run always passes and G1
     * always receives 1.
     */
    public final int loadType;

    public AppOpenAdLoadTask(Context context, String adUnitId, e_2 adRequest, cu0 adLoadCallback) {
        this.loadType = 1;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = adLoadCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        e_2 adRequest = this.adRequest;
        AppAdLoader.AdLoadCallback callback = this.callback;
        try {
            j2_2 requestData = adRequest.a;
            nt adapterSource = new nt();
            try {
                b4_2 adSpec = b4_2.i();
                n_2 client = p_2.f.b;
                k0_2 adManager = (k0_2) new g_2(client, context, adSpec, adUnitId, adapterSource).d(context, false);
                if (adManager != null) {
                    int loadType = this.loadType;
                    if (loadType != 3) {
                        adManager.G1(new h4_2(loadType));
                    }
                    adManager.E2(new sf_2(callback, adUnitId));
                    adManager.m3(a4_2.a(context, requestData));
                }
            } catch (RemoteException e) {
                // A RemoteException is logged here, while an IllegalStateException from anywhere
                // in the block reaches the outer catch instead.
                x20.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            kx.a(context).b("AppOpenAd.load", e);
        }
    }
}
