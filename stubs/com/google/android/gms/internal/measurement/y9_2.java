// Stand-in for the Google measurement SDK (not the SDK's code), under the names the app imports:
// supplier of the measurement flags.
package com.google.android.gms.internal.measurement;

public final class y9_2 {
    /** The shared supplier. */
    public static final y9_2 b = new y9_2();

    private y9_2() {}

    /** The flags; the stand-in hands back itself. */
    public y9_2 d0() {
        return this;
    }
}
