// Stand-in for the Google Mobile Ads SDK (not the SDK's code): the banner size the home ad section asks for.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The size the home screen's ad section sets on its banner. */
        @JvmField
        val h: AdSize = AdSize(300, 250)
    }
}
