// Stand-in for an internal of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: ad requests, flag reader (every flag reads as off) and a named adapter.
package m8

class r_2 {
    @JvmField
    val c = Flags()

    class Flags {
        fun a(flag: Any?): Any? = false
    }

    companion object {
        @JvmField
        val d = r_2()
    }
}

class m2_2

class d4_2

interface j1_2 {
    fun f0(): String?
}
