// Stand-in for the Google Mobile Ads SDK (not the SDK's code): the failure every ad load reports.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String) {
    override fun toString(): String = "LoadAdError($code, $message)"

    companion object {
        /** The stand-in never has an ad to serve. */
        const val NO_FILL: Int = 3
    }
}
