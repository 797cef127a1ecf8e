/*
 * Acts as one adapter for several callback interfaces, keeping two untyped references, source and
 * sink, and an id that the constructors fix and that c and j branch on. Each method casts source
 * or sink to the type its role expects. A call therefore works only on an instance built by the
 * matching constructor, and a mismatch throws ClassCastException.
 */
package app.domain.usecases

import android.database.sqlite.SQLiteDatabase
import android.util.SparseArray
import app.live.domain.HomeDataRepository
import callbacks.Callback
import com.google.android.gms.internal.ads.af0
import com.google.android.gms.internal.ads.bf0
import com.google.android.gms.internal.ads.bt1
import com.google.android.gms.internal.ads.cf0
import com.google.android.gms.internal.ads.d51
import com.google.android.gms.internal.ads.df0
import com.google.android.gms.internal.ads.dg1
import com.google.android.gms.internal.ads.dt1
import com.google.android.gms.internal.ads.ff2
import com.google.android.gms.internal.ads.h30
import com.google.android.gms.internal.ads.iu
import com.google.android.gms.internal.ads.iu0
import com.google.android.gms.internal.ads.l4_2
import com.google.android.gms.internal.ads.m6_2
import com.google.android.gms.internal.ads.mc0
import com.google.android.gms.internal.ads.pt0
import com.google.android.gms.internal.ads.qe2
import com.google.android.gms.internal.ads.se2
import com.google.android.gms.internal.ads.y51
import com.google.android.gms.internal.ads.yy0
import com.google.android.gms.internal.ads.z30
import components.Component
import tasks.IndexedRunnable

open class TaskAdapter : Callback, bt1, dg1, y51, d51 {
    /**
     * Role selector: constructors set 9, 0, 11, 7 or a caller-chosen value, and only 3 gets its
     * own branch in c and j.
     */
    val id: Int
    var source: Any? = null
    val sink: Any?

    constructor(eventTime: qe2, data: iu) {
        this.id = 9
        this.source = eventTime
        this.sink = data
    }

    constructor(source: Any?, id: Int, sink: Any?) {
        this.id = id
        this.source = source
        this.sink = sink
    }

    constructor(sink: Any?, source: Any?, id: Int) {
        this.id = id
        this.sink = sink
        this.source = source
    }

    /**
     * Pairs with the repository and actual getters at the end, which cast sink and source back to
     * these types.
     */
    constructor(globalInfo: GlobalInformationUseCase, homeDataRepository: HomeDataRepository) {
        this.id = 0
        this.source = globalInfo
        this.sink = homeDataRepository
    }

    constructor(component: Component) {
        this.id = 11
        this.sink = component
    }

    /**
     * For each of the flags.b() flags in order, stores the eventTimes entry under that flag; each
     * entry must be a non-null qe2 or the cast throws.
     */
    constructor(flags: l4_2, eventTimes: SparseArray<*>) {
        this.id = 7
        this.source = flags
        val eventTimesByFlag = SparseArray<qe2>(flags.b())
        for (i in 0 until flags.b()) {
            val flag = flags.a(i)
            val eventTime = eventTimes.get(flag) as qe2
            eventTimesByFlag.append(flag, eventTime)
        }
        this.sink = eventTimesByFlag
    }

    override fun a(o: Any?) {
        o as se2
    }

    override fun b(o: Any?, flags: l4_2) {
        // Needs source to be an ff2 and sink an mc0; the flags are rewrapped with player.e by the
        // flags constructor, so the adapter handed on has id 7.
        val player = source as ff2
        val target = sink as mc0
        (o as se2).b(target, TaskAdapter(flags, player.e))
    }

    override fun c(o: Any?) {
        when (this.id) {
            3 -> {
                val result = o as af0
                val executorHolder = sink as df0
                val futures = result.a
                val callback = source as bt1
                // Null or empty futures skip the chain, and the callback instead runs as a single
                // task on the executor.
                if (futures != null && !futures.isEmpty()) {
                    // Chains the futures one after another on the executor
                    var future = dt1.h0(null)
                    for (next in futures) {
                        future = dt1.k0(
                            dt1.g0(future, Throwable::class.java, bf0(0, callback), executorHolder.a),
                            cf0(executorHolder, callback, next),
                            executorHolder.a
                        )
                    }
                    // Attached once, after every element has been chained, using the same callback
                    // and executor holder.
                    dt1.o0(future, m6_2(executorHolder, callback, 3), executorHolder.a)
                } else {
                    executorHolder.a.execute(z30(2, callback))
                }
            }
            else -> {
                (o as pt0).l = true
                (sink as iu0).d.b(source as String)
            }
        }
    }

    /**
     * Works only when source is an l4_2, as it is after the flags constructor.
     */
    fun hasItem(i : Int): Boolean {
        return (source as l4_2).a.get(i)
    }

    override fun j(e: Throwable) {
        when (this.id) {
            // For id 3 the error goes to the callback first, and then a task holding the executor
            // holder runs on h30.e; other ids ignore errors.
            3 -> {
                (this.source as bt1).j(e)
                val executorHolder = this.sink as df0
                h30.e.execute(IndexedRunnable(5, executorHolder))
            }
            else -> { }
        }
    }

    /**
     * Deletes offline_buffered_pings rows whose gws_query_id equals the String in sink and whose
     * event_state is 0, then returns null.
     */
    override fun deleteBufferedPings(p0: Any?): Any? {
        val queryId = this.sink as String
        val db = p0 as SQLiteDatabase
        val eventState = yy0.c
        val whereArgs = arrayOf(queryId, Integer.toString(0))
        db.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", whereArgs)
        return null
    }

    /** The stages repository of the (season, stages) holder. */
    val repository: HomeDataRepository get() = sink as HomeDataRepository

    /** The season use case of the (season, stages) holder. */
    val actual: GlobalInformationUseCase get() = source as GlobalInformationUseCase
}
