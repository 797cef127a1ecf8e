// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: the display the SDK measures on, set on activation.
package display;

import android.view.WindowManager;

public final class DisplayInfo {
    private DisplayInfo() {}

    /** Screen density, 0 before activation. */
    public static float density;

    /** Window manager, null before activation. */
    public static WindowManager windowManager;
}
