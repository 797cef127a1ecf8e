// Stand-in for the Google Mobile Ads SDK (not the SDK's code): an Ad Manager request without targeting.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() {
    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}
