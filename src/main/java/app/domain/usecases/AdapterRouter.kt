/*
 * Routes many callback interfaces through one class, where an integer tag picked by the
 * constructor tells each callback how to cast the shared target. Callers must build the router
 * with the constructor that fits the callbacks they will invoke, because a callback that meets an
 * unexpected target type fails with ClassCastException. The c and d0 callbacks share state: both
 * lock on the same yb1 target and read or write its k field.
 */
package app.domain.usecases

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.datastore.preferences.protobuf.x0_2
import app.live.domain.LiveStageInfo
import app.live.domain.UserInformationRepository
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.ad0
import com.google.android.gms.internal.ads.ak
import com.google.android.gms.internal.ads.bd0
import com.google.android.gms.internal.ads.bj0
import com.google.android.gms.internal.ads.bt1
import com.google.android.gms.internal.ads.bx0
import com.google.android.gms.internal.ads.d51
import com.google.android.gms.internal.ads.do0
import com.google.android.gms.internal.ads.dt1
import com.google.android.gms.internal.ads.eo0
import com.google.android.gms.internal.ads.er0
import com.google.android.gms.internal.ads.gi0
import com.google.android.gms.internal.ads.h41
import com.google.android.gms.internal.ads.jh0
import com.google.android.gms.internal.ads.o41
import com.google.android.gms.internal.ads.ol2
import com.google.android.gms.internal.ads.os1
import com.google.android.gms.internal.ads.q81
import com.google.android.gms.internal.ads.qe2
import com.google.android.gms.internal.ads.qg_2
import com.google.android.gms.internal.ads.r60
import com.google.android.gms.internal.ads.r70
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.rj0
import com.google.android.gms.internal.ads.se2
import com.google.android.gms.internal.ads.tp1
import com.google.android.gms.internal.ads.v41
import com.google.android.gms.internal.ads.wp1
import com.google.android.gms.internal.ads.yb1
import com.google.android.gms.internal.ads.zq1
import m8.d4_2
import m8.m2_2
import org.json.JSONObject
import y9.b2_2
import y9.b3_2
import y9.c3_2
import y9.n3_2
import java.util.Locale

/**
 * Associates an integer [type] with a target. Each callback branches on [type]
 * and casts [target] to the type that variant expects.
 */
open class AdapterRouter(
	val type: Int,
	val target: Any?
) : r70, rj0, bj0, bt1, os1, v41, d51, n3_2 {

	/**
	 * Tag 10 stores bx0.a, which is the target that create later casts to bx0.
	 */
	constructor() : this(10, bx0.a)

	constructor(b: qe2) : this(9, b)

	constructor(globalInformationRepository: LiveStageInfo) : this(1, globalInformationRepository)

	constructor(userInformationRepository: UserInformationRepository) : this(0, userInformationRepository)

	/**
	 * The argument is checked to be non-null before it is stored as target.
	 */
	constructor(b: c3_2) : this(11, b.also { Preconditions.checkNotNull(it) })

	/**
	 * Tags 3 and 4 hand the stored request to the value's own method, while every other tag only
	 * checks that value is an se2.
	 */
	final override fun a(value: Any?) {
		when (type) {
			3 -> {
				val request = target as m2_2
				(value as jh0).u(request)
			}
			4 -> {
				val request = target as d4_2
				(value as o41).k(request)
			}
			else -> {
				value as se2
			}
		}
	}

	final override fun b(): Context {
		throw NullPointerException()
	}

	/**
	 * Under tag 5 only the first list element is scheduled on the loader's executor, and the early
	 * return skips the logging below.
	 */
	final override fun c(value: Any?) {
		when (type) {
			5 -> {
				val list = value as List<*>
				val error: RuntimeException = try {
					val loader = target as eo0
					val item = list[0] as r60
					loader.c.execute(do0(item, 0))
					return
				} catch (e: IndexOutOfBoundsException) {
					e
				} catch (e: ClassCastException) {
					e
				}
				// This branch is reached only when the list is empty or its first item is not an
				// r60, and the caught exception is logged.
				l8.q_2.A.g.f("omid native display exp", error)
			}
			else -> {
				val ad = value as ad0
				// The earlier k gets its b() call before the new ad replaces it, and this lock is
				// the same one d0 takes, so swapping and clearing k never interleave.
				synchronized(target as yb1) {
					(target as yb1).k?.b()
					val holder = target as yb1
					holder.k = ad
					ad.i?.D0(holder)
					val current = target as yb1
					current.f.c(bd0(ad, current, current.f, current.h))
					ad.a()
				}
			}
		}
	}

	final override fun d0_3(): nb.a_2 {
		val source = target as r81
		val config = m8.r_2.d
		// Lowercasing with Locale.ROOT keeps the key the same on every device locale.
		val name = if (config.c.a(ak.T8) as Boolean) {
			source.e.f.lowercase(Locale.ROOT)
		} else {
			source.e.f
		}
		val bundle: Bundle = if (config.c.a(ak.p1) as Boolean) {
			val signals = source.h
			// The bundle copy is made while holding the signals lock, so the copy is taken as one
			// consistent snapshot.
			synchronized(signals) {
				Bundle(signals.a)
			}
		} else {
			Bundle()
		}
		val list = ArrayList<Any?>()
		if (!(config.c.a(ak.y1) as Boolean)) {
			for (entry in source.c.a(source.i, name).entries) {
				val key = entry.key as String
				val value = entry.value as List<*>
				val extras = source.e.d.m
				list.add(source.a(key, value, extras?.getBundle(key), true, true))
			}
			val cache = source.c
			val topics: zq1 = synchronized(cache) {
				if (TextUtils.isEmpty(l8.q_2.A.g.b().h0().e)) {
					zq1.g
				} else {
					wp1.c(cache.b)
				}
			}
			source.b(list, topics)
		} else {
			val cache = source.c
			val id = source.i
			// The merge keeps every key that appears in both maps, rebuilt with the first bundle
			// of its value or an empty one, and then adds any key left only in known whose d is
			// true. For example, all={x:[B]} and known={x(d=false), y(d=true), z(d=false)} give {x
			// with B, y}, and z is dropped.
			val map: HashMap<String, h41> = synchronized(cache) {
				val all = cache.a(id, name)
				val known = cache.c(name)
				val result = HashMap<String, h41>()
				for (entry in all.entries) {
					val key = entry.key as String
					if (known.containsKey(key)) {
						val info = known[key] as h41
						val value = entry.value as List<*>?
						result[key] = h41(
							key, info.b, info.c, info.d,
							if (value != null && !value.isEmpty()) value[0] as Bundle else Bundle()
						)
					}
				}
				val iterator: Iterator<*> = known.entries.g_5()
				while (iterator.hasNext()) {
					val entry = iterator.next() as Map.Entry<*, *>
					val key = entry.key as String
					if (!result.containsKey(key) && (entry.value as h41).d) {
						result[key] = entry.value as h41
					}
				}
				result
			}
			source.b(list, map)
		}
		return dt1.e0(list).a(q81(list, 0, bundle), source.a)
	}

	final override fun e(): b2_2 {
		throw NullPointerException()
	}

	final override fun f(): b3_2 {
		throw NullPointerException()
	}

	final override fun g(): k9.a_2 {
		throw NullPointerException()
	}

	/** Picks the settings transform for the "settings_version" field and builds from [json]. */
	fun parseSettings(json: JSONObject): hc.e_2 {
		// Settings version 3 selects d1.e_2 and any other version selects cc.b_2, while a missing
		// or non-integer field makes getInt throw JSONException.
		return (if (json.getInt("settings_version") != 3) cc.b_2() else d1.e_2()).f(target as a.a_2, json)
	}

	/**
	 * All arguments are ignored.
	 */
	final override fun i(first: String?, code: Int, second: String?, flag: Boolean) {
		(target as qg_2).d()
	}

	/**
	 * This uses the same log label as the failure path in c.
	 */
	final override fun j(error: Throwable?) {
		l8.q_2.A.g.f("omid native display exp", error)
	}

	fun create(gi: gi0, ids: IntArray, tp: tp1): ol2 {
		return ol2(gi, ids, tp, target as bx0)
	}

	open fun sendDefault() {
		(target as er0).c.c0(x0_2.a)
	}

	open fun notifyMember() {
		(target as er0).m.d0()
	}

	open fun checkAndRun() {
		val job = (target as c3_2).j
		// The job goes through the static c3_2.k check before n runs on it.
		c3_2.k(job)
		job.n()
	}

	final override fun q0(): bg.b_2 {
		throw NullPointerException()
	}

	/**
	 * This takes the same lock as c, so a concurrent swap can never bring back the k that was just
	 * cleared.
	 */
	override fun d0() {
		synchronized(target as yb1) {
			(target as yb1).k = null
		}
	}

	/** The repository of the global information router, which holds the conditions link. */
	val linkRepository: Any? get() = target
}
