package app.ads

import androidx.lifecycle.ViewModel

/** A view model without data, built by the view-model factory. */
class DefaultAdsViewModel : ViewModel()
