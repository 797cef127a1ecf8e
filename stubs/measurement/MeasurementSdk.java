// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: holds the SDK's activation state.
package measurement;

import com.google.android.gms.internal.ads.nj0;

public final class MeasurementSdk {
    private MeasurementSdk() {}

    /** Activation state, one for the process. */
    public static final nj0 state = new nj0();
}
