// Stand-in for the Google Mobile Ads SDK (not the SDK's code): the callback of MobileAds.initialize.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
