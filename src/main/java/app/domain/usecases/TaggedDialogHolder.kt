/*
 * Stores two untyped values and an integer kind, and each interface method casts them back. A
 * method therefore works only on a holder built with matching value types. The three typed
 * constructors set kind 0, 1 or 2. Other kinds, such as the 4 that a() checks, come only from the
 * (first, kind, second) constructor. The typed getters are read from the repository holders of
 * kinds 0 and 1.
 */
package app.domain.usecases

import android.app.AlertDialog
import android.os.Bundle
import app.live.domain.LiveApiService
import app.live.domain.LiveResultsSource
import com.google.android.gms.internal.ads.am2
import com.google.android.gms.internal.ads.d51
import com.google.android.gms.internal.ads.f10
import com.google.android.gms.internal.ads.fg1
import com.google.android.gms.internal.ads.gi0
import com.google.android.gms.internal.ads.mm2
import com.google.android.gms.internal.ads.ng1
import com.google.android.gms.internal.ads.nm2
import com.google.android.gms.internal.ads.qp1
import com.google.android.gms.internal.ads.rg1
import com.google.android.gms.internal.ads.rj0
import com.google.android.gms.internal.ads.s20
import com.google.android.gms.internal.ads.se2
import com.google.android.gms.internal.ads.sm2
import com.google.android.gms.internal.ads.uq1
import com.google.android.gms.internal.ads.w70
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.z_2
import f9.o0_2

/**
 * Holder for two values whose meaning depends on [kind]; each constructor sets its own kind.
 */
open class TaggedDialogHolder : f10, rj0, d51, nm2, z_2 {
    val kind: Int
    val second: Any?
    val first: Any?

    override fun b(i: Int, gi: gi0, ids: IntArray): uq1 {
        // Needs first to be an am2 and second a String. The loop adds one mm2, for index 0 only,
        // so ids must hold at least one entry.
        val constraints = first as am2
        val language = second as String
        sm2.j
        val builder = qp1()
        var trackIndex = 0
        while (trackIndex <= 0) {
            builder.s(mm2(i, gi, trackIndex, constraints, ids[trackIndex], language))
            trackIndex++
        }
        return builder.w()
    }

    override fun e(value: n_2): s20 {
        val copy = (first as s20).b()
        copy.h(second as String, value)
        return copy
    }

    override fun a(o: Any?) {
        // Kind 4 expects first to be an fg1 and second the Throwable that is passed on. Any other
        // kind only checks that o is an se2.
        when (kind) {
            4 -> {
                val event = first as fg1
                val error = second as Throwable
                (o as rg1).a(event.a as ng1, event.b, error)
                return
            }
            else -> {
                o as se2
                return
            }
        }
    }

    /**
     * The dialog goes into first and the owner into second, the reverse of the parameter order.
     */
    constructor(owner: o0_2, dialog: AlertDialog) {
        kind = 2
        second = owner
        first = dialog
    }

    constructor(rankingsRepository: LiveResultsSource, globalInformationUseCase: GlobalInformationUseCase) {
        kind = 0
        first = globalInformationUseCase
        second = rankingsRepository
    }

    override fun h(w: w70) {
        // Needs a holder whose first is a String and whose second is a Bundle, which only the
        // generic constructor can produce.
        w.P1("am", first as String, second as Bundle)
    }

    /**
     * Kinds 0 and 1 both keep the season use case in first, so globalInformationUseCase works for
     * either kind; only second differs.
     */
    constructor(editorialContentRepository: LiveApiService, globalInformationUseCase: GlobalInformationUseCase) {
        kind = 1
        second = editorialContentRepository
        first = globalInformationUseCase
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /** The rankings repository of the (rankings, season) holder. */
    val liveResultsSource: LiveResultsSource get() = second as LiveResultsSource

    /** The season use case of the repository holders. */
    val globalInformationUseCase: GlobalInformationUseCase get() = first as GlobalInformationUseCase

    /** The editorial repository of the (editorial, season) holder, which stores the images. */
    val mediaRepository: LiveApiService get() = second as LiveApiService

    /** The season the stored images are read for. */
    fun getLanguageUseCase(): Int = globalInformationUseCase.getVersion()
}
