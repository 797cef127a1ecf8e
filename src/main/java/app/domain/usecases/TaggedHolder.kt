/*
 * Keeps two mutable untyped values and an integer kind. Each interface method casts them to the
 * types that one constructor stores, so calling it on another kind throws ClassCastException. Uses
 * include an AES key-size holder (setKeySize, then build), a byte buffer written through a
 * DataOutputStream, and a name read from j1_2. b() picks a pixel cap for a track format from
 * viewport bounds.
 */
package app.domain.usecases

import android.graphics.Point
import android.os.RemoteException
import app.live.domain.LiveApiService
import com.google.android.gms.internal.ads.ae1
import com.google.android.gms.internal.ads.am2
import com.google.android.gms.internal.ads.bt1
import com.google.android.gms.internal.ads.ce1
import com.google.android.gms.internal.ads.d51
import com.google.android.gms.internal.ads.eg1
import com.google.android.gms.internal.ads.fj1
import com.google.android.gms.internal.ads.fq0
import com.google.android.gms.internal.ads.gi0
import com.google.android.gms.internal.ads.lw1
import com.google.android.gms.internal.ads.mw1
import com.google.android.gms.internal.ads.nm2
import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.qe2
import com.google.android.gms.internal.ads.qp1
import com.google.android.gms.internal.ads.r60
import com.google.android.gms.internal.ads.rm2
import com.google.android.gms.internal.ads.s20
import com.google.android.gms.internal.ads.se2
import com.google.android.gms.internal.ads.sm2
import com.google.android.gms.internal.ads.uq1
import com.google.android.gms.internal.ads.w31
import com.google.android.gms.internal.ads.x20
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.z_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import m8.j1_2

/**
 * Holder for two values whose meaning depends on [kind]; each constructor sets its own kind.
 */
open class TaggedHolder : bt1, eg1, d51, nm2, z_2 {
    val kind: Int
    var first: Any?
    var second: Any?

    override fun a(o: Any?) {
        // Kind 7 only checks that o is an se2. Every other kind passes second, as an fq0, to o.a
        // and then reads its a field.
        when (kind) {
            7 -> {
                o as se2
                return
            }
            else -> {
                val listener = second as fq0
                (o as se2).a(listener)
                listener.a
                return
            }
        }
    }

    override fun b(i: Int, gi: gi0, ids: IntArray): uq1 {
        val constraints = first as am2
        val supportFlags = second as IntArray
        sm2.j
        // Indexes supportFlags by i, so the array must have more than i entries or this throws.
        supportFlags[i]
        val maxWidth = constraints.a
        val maxPixels: Int
        // A pixel cap is computed only when both viewport bounds are set; otherwise no format is
        // limited.
        if (maxWidth != Int.MAX_VALUE && constraints.b != Int.MAX_VALUE) {
            val maxHeight = constraints.b
            var minPixels = Int.MAX_VALUE
            var formatIndex = 0
            // Only format 0 is checked. For example, bounds of 1920x1080 and a 1920x1080 format
            // give scaled sizes of 2,073,600 each, so the point is (1920, 1080). Since 1920 >=
            // 1881 and 1080 >= 1058, the cap becomes 2,073,600. A 1280x720 format gives the same
            // point but fails 1280 >= 1881, so it sets no cap.
            while (formatIndex <= 0) {
                val format = gi.c[formatIndex]
                val width = format.p
                if (width > 0) {
                    val height = format.q
                    if (height > 0) {
                        val viewportHeight: Int
                        val viewportWidth: Int
                        // Swap the viewport when orientation may change and it differs from the format's
                        if (constraints.c && (width > height) != (maxWidth > maxHeight)) {
                            viewportHeight = maxWidth
                            viewportWidth = maxHeight
                        } else {
                            viewportWidth = maxWidth
                            viewportHeight = maxHeight
                        }
                        val scaledWidth = width * viewportHeight
                        val scaledHeight = height * viewportWidth
                        val point: Point
                        if (scaledWidth >= scaledHeight) {
                            fj1.a
                            // (a + w - 1) / w rounds the division up, so the fitted side is never
                            // short by a fraction of a pixel.
                            point = Point(viewportWidth, (scaledHeight + width - 1) / width)
                        } else {
                            fj1.a
                            point = Point((scaledWidth + height - 1) / height, viewportHeight)
                        }
                        val formatWidth = format.p
                        val pixels = formatWidth * height
                        // A format counts only if it covers at least 98 percent of the fitted size
                        // on both sides, and the smallest such pixel count wins.
                        if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < minPixels) {
                            minPixels = pixels
                        }
                    }
                }
                formatIndex++
            }
            // If no format qualified, minPixels is still Int.MAX_VALUE, which removes the cap
            // below.
            maxPixels = minPixels
        } else {
            maxPixels = Int.MAX_VALUE
        }
        val builder = qp1()
        var trackIndex = 0
        while (trackIndex <= 0) {
            val pixelCount = gi.c[trackIndex].a()
            // While a cap is in force, an unknown pixel count of -1 is treated as over the limit.
            val withinLimit = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
            val support = ids[trackIndex]
            builder.s(rm2(i, gi, trackIndex, constraints, support, withinLimit))
            trackIndex++
        }
        return builder.w()
    }

    override fun c(o: Any?) {
        (o as r60).Q0(first as ae1, second as ce1)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        // Only 16 and 32 are accepted. Any other size throws and leaves the stored size unchanged.
        if (size != 16 && size != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    Integer.valueOf(size)))
        }
        first = size
    }

    override fun d0() {
        val target = first as w31
        val payload = second as pk
        target.a.t2(payload)
    }

    override fun e(value: n_2): s20 {
        // Copies first through b() and sets the value under the key with h. It then also records
        // the key as true in the copy's d map.
        val copy = (first as s20).b()
        val key = second as String
        copy.h(key, value)
        (copy.d as MutableMap<Any?, Any?>)[key] = true
        return copy
    }

    @Throws(GeneralSecurityException::class)
    fun build(): mw1 {
        // Both checks run before mw1 is built. A null size or a null variant throws.
        val size = first as Int?
        if (size == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if ((second as lw1?) == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return mw1(size, second as lw1)
    }

    override fun j(e: Throwable) {}

    override fun toString(): String {
        return when (kind) {
            // Returns the name read at construction. If that read failed, first is null and an
            // empty string is returned.
            1 -> first as String? ?: ""
            else -> super.toString()
        }
    }

    constructor(source: ae1, target: ce1) {
        kind = 4
        first = source
        second = target
    }

    constructor(source: qe2, key: String) {
        kind = 7
        first = source
        second = key
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(name: String, values: Array<String>) {
        kind = 2
        first = name
        second = values
    }

    constructor(editorialContentRepository: LiveApiService, globalInformationUseCase: GlobalInformationUseCase) {
        kind = 0
        first = editorialContentRepository
        second = globalInformationUseCase
    }

    constructor() {
        kind = 3
        // Bytes written through the DataOutputStream in second collect in the buffer in first. The
        // buffer starts with room for 512 bytes and grows as needed.
        first = ByteArrayOutputStream(512)
        second = DataOutputStream(first as ByteArrayOutputStream)
    }

    /**
     * The size starts unset, so build() fails until setKeySize is called; the argument is not
     * stored. The variant starts as lw1.d.
     */
    constructor(ignored: Int) {
        kind = 6
        first = null
        second = lw1.d
    }

    constructor(info: j1_2) {
        kind = 1
        second = info
        var name: String?
        try {
            name = info.f0()
        } catch (e: RemoteException) {
            x20.e("", e)
            name = null
        }
        first = name
    }
}
