// Stand-in for the Google Mobile Ads SDK (not the SDK's code): interstitial loads always fail (no ad).
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAd {

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
            callback: AdManagerInterstitialAdLoadCallback,
        ) {
            callback.onAdFailedToLoad(LoadAdError(LoadAdError.NO_FILL, "No ad to show."))
        }
    }
}
