// Stand-in for the Google Mobile Ads SDK (not the SDK's code): a banner view that stays empty.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize

class AdManagerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var adUnitId: String? = null

    private var sizes: List<AdSize> = emptyList()

    fun setAdSizes(vararg sizes: AdSize) {
        this.sizes = sizes.toList()
    }

    /** There is no ad to load: the banner keeps no child. */
    fun loadAd(request: AdManagerAdRequest) {}

    /** Nothing was loaded, so there is nothing to release. */
    fun destroy() {}
}
