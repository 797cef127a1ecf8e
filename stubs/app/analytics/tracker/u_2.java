// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: the helper making custom objects.
package app.analytics.tracker;

import e1.c_2;

public class u_2 extends c_2 {
    public u_2(y0_2 tracker) {
        super(tracker);
    }
}
