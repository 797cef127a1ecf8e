// Stand-in for the Google Mobile Ads SDK (not the SDK's code): written from the app's calls only.
// No ad network is reached; initialization completes at once and every load reports "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        listener?.onInitializationComplete(InitializationStatus())
    }
}
