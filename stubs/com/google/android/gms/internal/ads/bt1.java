// Stand-in for an internal of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: a result callback.
package com.google.android.gms.internal.ads;

public interface bt1 {
    void c(Object result);

    void j(Throwable error);
}
