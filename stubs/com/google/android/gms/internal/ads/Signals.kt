// Stand-ins for internals of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: flags, signals and ad holders; every flag reads as off.
@file:Suppress("UNUSED_PARAMETER")

package com.google.android.gms.internal.ads

import android.os.Bundle
import java.util.concurrent.Executor

object ak {
    @JvmField
    val p1: Any = Any()

    @JvmField
    val y1: Any = Any()

    @JvmField
    val T8: Any = Any()
}

class r81(
    @JvmField val a: Executor,
    @JvmField val c: Cache,
    @JvmField val e: Request,
    @JvmField val h: Signals,
    @JvmField val i: Any?
) {
    fun a(key: String, values: List<*>, extras: Bundle?, first: Boolean, second: Boolean): Any? = null

    fun b(items: List<Any?>, signals: Map<*, *>) {}

    class Cache(@JvmField val b: Map<*, *>) {
        fun a(id: Any?, name: String): Map<*, *> = emptyMap<Any?, Any?>()

        fun c(name: String): zq1 = zq1()
    }

    class Request(@JvmField val f: String, @JvmField val d: Options)

    class Options(@JvmField val m: Bundle?)

    class Signals(@JvmField val a: Bundle)
}

class h41(key: String, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Boolean, extras: Bundle)

class zq1 : HashMap<Any?, Any?>() {
    override val entries: Entries
        get() = Entries(super.entries)

    class Entries(set: MutableSet<MutableMap.MutableEntry<Any?, Any?>>) :
        MutableSet<MutableMap.MutableEntry<Any?, Any?>> by set {
        fun g_5(): Iterator<*> = iterator()
    }

    companion object {
        @JvmField
        val g = zq1()
    }
}

object wp1 {
    @JvmStatic
    fun c(map: Map<*, *>): zq1 = zq1().apply { putAll(map) }
}

class ad0 {
    @JvmField
    var i: Listener? = null

    fun a() {}

    fun b() {}

    interface Listener {
        fun D0(holder: yb1)
    }
}

class yb1(@JvmField val f: Loader, @JvmField val h: Any?) {
    @JvmField
    var k: ad0? = null

    fun interface Loader {
        fun c(task: bd0)
    }
}

class bd0(ad: ad0, holder: yb1, loader: yb1.Loader, extra: Any?)

class er0(@JvmField val c: Sink, @JvmField val m: Member) {
    fun interface Sink {
        fun c0(value: Any?)
    }

    fun interface Member {
        fun d0()
    }
}

class s20 {
    @JvmField
    val d: MutableMap<String, Boolean> = HashMap()

    fun b(): s20 = s20()

    fun h(key: String, value: com.google.android.gms.internal.measurement.n_2) {}
}

class lw1 {
    companion object {
        @JvmField
        val d = lw1()
    }
}

class mw1(size: Int, variant: lw1)

class w31(@JvmField val a: Target) {
    fun interface Target {
        fun t2(payload: pk)
    }
}

class pk

class ae1

class ce1

object x20 {
    @JvmStatic
    fun e(message: String, error: Throwable?) {}
}

class yy0 {
    companion object {
        @JvmField
        val c = yy0()
    }
}
