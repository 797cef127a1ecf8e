// Stand-in for an internal of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: shared services; logs nothing and holds no settings.
@file:Suppress("UNUSED_PARAMETER")

package l8

class q_2 {
    @JvmField
    val g = Services()

    class Services {
        @JvmField
        val e: String? = null

        fun f(message: String, error: Throwable?) {}

        fun b(): Services = this

        fun h0(): Services = this
    }

    companion object {
        @JvmField
        val A = q_2()
    }
}
