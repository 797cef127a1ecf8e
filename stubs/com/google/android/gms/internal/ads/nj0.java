// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: the SDK's activation state.
package com.google.android.gms.internal.ads;

public class nj0 {
    /** Whether the SDK was activated. */
    public boolean a;
}
