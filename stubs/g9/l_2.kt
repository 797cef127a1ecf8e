// Stand-in for a library internal that R8 merged into the app's ad-SDK use-case holders (not the library's code), written from the app's calls: an argument check that hands its argument back.
package g9

object l_2 {
    @JvmStatic
    fun h(value: Any?): Any? = value
}
