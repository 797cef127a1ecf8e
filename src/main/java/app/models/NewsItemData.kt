package app.models

import android.text.Spanned

/** One record of a rider's details: a styled title and its subtitle. */
data class NewsItemData(
    @JvmField val title: Spanned,
    @JvmField val subtitle: String,
)
