// Stand-in for a library internal that R8 merged into the app's ad-SDK use-case holders (not the library's code), written from the app's calls: settings parser for the default format; builds empty settings.
@file:Suppress("UNUSED_PARAMETER")

package cc

import org.json.JSONObject

open class b_2 {
    open fun f(timeProvider: a.a_2, json: JSONObject): hc.e_2 = hc.e_2()
}
