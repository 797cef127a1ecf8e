// Stand-in for an internal of the Google measurement SDK (not the SDK's code), written from the app's calls: expression nodes and command handlers; no handler evaluates anything.
@file:Suppress("UNUSED_PARAMETER")

package com.google.android.gms.internal.measurement

import com.google.android.gms.internal.ads.s20

interface n_2

class o_2(@JvmField val a: String, @JvmField val b: List<n_2>) : n_2

interface z_2 {
    fun e(value: n_2): s20
}

class e0_2(@JvmField val a: Any?)

open class u_2 {
    @JvmField
    val a: List<e0_2> = ArrayList()

    open fun a(name: String, state: s20, args: List<n_2>): n_2 = throw UnsupportedOperationException(name)
}

class c0_2 : u_2()

class t_2 : u_2()

class v_2 : u_2()

class w_2 : u_2()

class y_2 : u_2()

class a0_2 : u_2()

class b0_2 : u_2()

class d0_2 : u_2()

object s4_2 {
    @JvmStatic
    fun c(state: s20) {}
}
