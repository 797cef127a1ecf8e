// Stand-in for a library internal that R8 merged into the app's ad-SDK use-case holders (not the library's code), written from the app's calls: a result source; it keeps nothing.
@file:Suppress("UNUSED_PARAMETER")

package ca

class j_2 {
    fun c(error: Exception) {}

    fun d(result: zb.x_2) {}
}
