// Stand-in for a Batch push SDK class (not the SDK's code), under the name the app's merged click
// listener calls: a view of the SDK's in-app messages that handles a click on one of its children.
package com.batch.android.f0;

import android.view.View;

public class e_2 {
    /** Click on [view] inside [owner]; the stand-in shows no message, so there is nothing to do. */
    public static void f(e_2 owner, View view) {
    }
}
