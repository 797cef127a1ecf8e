package web

/** A web page shown in a rider's rankings block. */
data class WebContent(@JvmField val url: String?)
