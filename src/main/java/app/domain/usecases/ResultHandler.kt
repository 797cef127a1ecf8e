package app.domain.usecases

import app.live.domain.RankingsRepository
import com.google.android.gms.internal.ads.d51
import com.google.android.gms.internal.ads.s20
import com.google.android.gms.internal.ads.se2
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.u_2
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.internal.measurement.y_2

/**
 * Holds a pair of values whose meaning depends on the constructor used: a handler map with a
 * fallback handler, a task source with its result, or a repository with a use case.
 */
open class ResultHandler : d51, r7.h_2 {
    /**
     * Both fields are untyped; each method casts them to what its constructor stored and throws
     * ClassCastException on a mismatch.
     */
    val handlers: Any?
    val fallback: Any?

    constructor(handlers: Any?, fallback: Any?) {
        this.handlers = handlers
        this.fallback = fallback
    }

    constructor(kind: Int) {
        // Every kind except 4 builds the handler map.
        if (kind != 4) {
            handlers = HashMap<String, Any?>()
            fallback = com.google.android.gms.internal.measurement.c0_2()
            // Registration order matters: a later handler declaring the same key replaces the
            // earlier one.
            registerHandler(t_2())
            registerHandler(v_2())
            registerHandler(w_2())
            registerHandler(y_2())
            registerHandler(a0_2())
            registerHandler(b0_2())
            registerHandler(d0_2())
        } else {
            val registry = qd.c_2()
            handlers = registry
            fallback = qd.b_2(registry)
        }
    }

    constructor(rankingsRepository: RankingsRepository, globalInformationUseCase: GlobalInformationUseCase) {
        handlers = rankingsRepository
        fallback = globalInformationUseCase
    }

    override fun a(value: Any?) {
        value as se2
    }

    /**
     * A non-null error goes to c; otherwise the stored result goes to d.
     */
    override fun b(error: Exception?) {
        val source = handlers as ca.j_2
        val result = fallback as zb.x_2
        fc.a_2.b
        if (error != null) {
            source.c(error)
        } else {
            source.d(result)
        }
    }

    /**
     * Evaluates a call node with the handler registered under its name, or with the fallback.
     */
    fun evaluate(state: s20, node: n_2): n_2 {
        s4_2.c(state)
        // Nodes that are not o_2 are returned unchanged.
        if (node is o_2) {
            val arguments = node.b
            val map = handlers as Map<*, *>
            val name = node.a
            // Names missing from the map go to the fallback with the same arguments.
            return (if (map.containsKey(name)) map[name] as u_2
                    else fallback as com.google.android.gms.internal.measurement.c0_2).a(name, state, arguments)
        }
        return node
    }

    /**
     * Adds a handler to the registry under the key of each entry it declares.
     *
     * @param handler handler instance stored for each of its keys
     */
    fun registerHandler(handler: u_2) {
        @Suppress("UNCHECKED_CAST")
        for (entry in handler.a as ArrayList<e0_2>) {
            // The key is entry.a as a string, so a handler with several entries is stored several
            // times.
            val key = entry.a.toString()
            @Suppress("UNCHECKED_CAST")
            (handlers as MutableMap<String, Any?>)[key] = handler
        }
    }

    /** The rankings repository of the (rankings, season) holder. */
    val liveResultsSource: RankingsRepository get() = handlers as RankingsRepository

    /** The season use case of the (rankings, season) holder. */
    val globalInformationUseCase: GlobalInformationUseCase get() = fallback as GlobalInformationUseCase
}
