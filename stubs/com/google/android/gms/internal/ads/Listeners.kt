// Stand-ins for internals of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: listener interfaces.
package com.google.android.gms.internal.ads

import android.os.Bundle

interface d51 {
    fun a(o: Any?)
}

interface r70 {
    fun i(first: String?, code: Int, second: String?, flag: Boolean)
}

interface rj0

interface bj0 {
    fun d0()
}

interface os1

interface v41 {
    fun d0_3(): nb.a_2
}

interface dg1

interface y51 {
    fun b(o: Any?, flags: l4_2)
}

interface eg1 {
    fun d0()
}

interface nm2 {
    fun b(i: Int, gi: gi0, ids: IntArray): uq1
}

interface f10 {
    fun h(w: w70)
}

interface se2 {
    fun a(listener: fq0)

    fun b(player: mc0, events: Any?)
}

interface rg1 {
    fun a(event: ng1, data: Any?, error: Throwable)
}

interface jh0 {
    fun u(request: m8.m2_2)
}

interface o41 {
    fun k(request: m8.d4_2)
}

interface r60 {
    fun Q0(source: ae1, target: ce1)
}

interface qg_2 {
    fun d()
}

interface w70 {
    fun P1(key: String, name: String, params: Bundle)
}
