// Stand-ins for internals of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: futures, tasks and executors; nothing is chained or run.
@file:Suppress("UNUSED_PARAMETER")

package com.google.android.gms.internal.ads

import android.os.Bundle
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object dt1 {
    private val done = object : nb.a_2 {}

    @JvmStatic
    fun h0(value: Any?): nb.a_2 = done

    @JvmStatic
    fun g0(future: nb.a_2, type: Class<*>, fallback: bf0, executor: Executor): nb.a_2 = future

    @JvmStatic
    fun k0(future: nb.a_2, next: cf0, executor: Executor): nb.a_2 = future

    @JvmStatic
    fun o0(future: nb.a_2, callback: m6_2, executor: Executor) {}

    @JvmStatic
    fun e0(futures: List<*>): Combiner = Combiner()

    class Combiner {
        fun a(task: Callable<*>, executor: Executor): nb.a_2 = done
    }
}

class bf0(kind: Int, callback: bt1)

class cf0(holder: df0, callback: bt1, future: Any?)

class m6_2(holder: df0, callback: bt1, kind: Int)

class z30(kind: Int, callback: bt1) : Runnable {
    override fun run() {}
}

class do0(item: r60, kind: Int) : Runnable {
    override fun run() {}
}

class q81(items: List<*>, kind: Int, extras: Bundle) : Callable<Any?> {
    override fun call(): Any? = null
}

class af0(@JvmField val a: List<*>?)

class df0(@JvmField val a: Executor)

class eo0(@JvmField val c: Executor)

object h30 {
    @JvmField
    val e: Executor = Executor { it.run() }
}
