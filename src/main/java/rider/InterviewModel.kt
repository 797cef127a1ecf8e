package rider

import android.text.Spanned

/** The interview block of a rider's details. */
data class InterviewModel(
    @JvmField val title: Spanned,
    @JvmField val subtitle: String,
    @JvmField val footer: String,
)
