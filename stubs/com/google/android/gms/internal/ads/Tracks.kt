// Stand-ins for internals of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: player events and track selection.
@file:Suppress("UNUSED_PARAMETER")

package com.google.android.gms.internal.ads

import android.util.SparseArray
import android.util.SparseBooleanArray

class gi0(@JvmField val c: Array<Format>) {
    class Format(@JvmField val p: Int, @JvmField val q: Int) {
        fun a(): Int = p * q
    }
}

class am2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Boolean)

object sm2 {
    @JvmField
    val j: Any? = null
}

object fj1 {
    @JvmField
    val a: Any? = null
}

class qp1 {
    fun s(item: Any?) {}

    fun w(): uq1 = uq1()
}

class uq1

class rm2(index: Int, group: gi0, track: Int, constraints: am2, support: Int, withinLimit: Boolean)

class mm2(index: Int, group: gi0, track: Int, constraints: am2, support: Int, language: String)

class tp1

class ol2(group: gi0, ids: IntArray, tp: tp1, source: bx0)

class bx0 {
    companion object {
        @JvmField
        val a = bx0()
    }
}

class l4_2(@JvmField val a: SparseBooleanArray) {
    fun a(index: Int): Int = a.keyAt(index)

    fun b(): Int = a.size()
}

class ff2(@JvmField val e: SparseArray<*>)

class mc0

class qe2

class iu

class fq0(@JvmField val a: Any?)

class fg1(@JvmField val a: Any?, @JvmField val b: Any?)

class ng1

class pt0 {
    @JvmField
    var l = false
}

class iu0(@JvmField val d: Pings) {
    fun interface Pings {
        fun b(queryId: String)
    }
}
