// Stand-in for the Google Mobile Ads SDK (not the SDK's code): the (empty) result of MobileAds.initialize.
package com.google.android.gms.ads.initialization

class InitializationStatus
