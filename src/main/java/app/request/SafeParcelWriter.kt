/*
 * Builds bitmap decode options for image requests. The hardware bitmap policy is chosen once, when
 * the object is created. createRequest then combines that policy with the request's own settings
 * to choose the bitmap config, scale and cache policies, and copies the remaining request fields
 * into a BaseTileViewHolder.
 */
package app.request

import android.graphics.Bitmap
import android.os.Build
import app.graphics.HardwareBitmapPolicy
import app.loader.ImageLoader
import app.util.BitmapConfigs
import app.util.FixedHardwareBitmapPolicy
import app.util.HardwareBitmaps
import app.util.ImageLoaderOptions
import app.util.LimitedHardwareBitmapPolicy
import app.util.RequestUtils
import app.view.Dimension
import app.view.Size
import com.google.android.gms.internal.ads.bz
import com.google.android.gms.internal.ads.cz
import com.google.android.gms.internal.ads.he_2
import com.google.android.gms.internal.ads.je_2
import com.google.android.gms.internal.ads.qc1
import target.ImageViewTarget2

internal class SafeParcelWriter(
    imageLoader: ImageLoader,
    options: ImageLoaderOptions
) : qc1 {

    private val header: Any = imageLoader
    private val name: Any = options

    /**
     * The policy is fixed for the instance's lifetime. A blocked device never allows hardware
     * bitmaps, API 26 and 27 get the limited policy, and every other device allows them.
     */
    private val tag: Any = when {
        HardwareBitmaps.isDeviceBlocked -> FixedHardwareBitmapPolicy(false)
        Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 -> LimitedHardwareBitmapPolicy()
        else -> FixedHardwareBitmapPolicy(true)
    }

    fun createRequest(
        /** The request to convert. **/
        request: ImageRequest,
        /** Requested size for image. **/
        size: Size,
    ): BaseTileViewHolder {
        // Falls back to ARGB_8888 if any check fails: transformations are present with a config
        // outside TRANSFORMATION_CONFIGS, hardware is disallowed for this request, or the policy
        // rejects this size. For example, a HARDWARE config with allowHardware false ends up as
        // ARGB_8888.
        val config = if ((request.transformations.isNotEmpty() && request.bitmapConfig !in BitmapConfigs.TRANSFORMATION_CONFIGS) ||
            !request.isHardwareConfigAllowed(request.bitmapConfig) ||
            !(tag as HardwareBitmapPolicy).allowsHardware(size)
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }
        // When either dimension is Undefined, the scale is forced to 2. RGB565 is allowed only
        // when there are no transformations and the chosen config is not ALPHA_8. If the options
        // disable the network observer, the network cache policy is replaced by the constant 4.
        return BaseTileViewHolder(
            request.context,
            config,
            request.colorSpace,
            size,
            if (size.width == Dimension.Undefined || size.height == Dimension.Undefined) 2 else request.scale,
            RequestUtils.allowInexactSize(request),
            request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            if ((name as ImageLoaderOptions).networkObserverEnabled) request.networkCachePolicy else 4,
        )
    }

    override fun a(o1: Any?) {
        val payload: bz = header as bz
        val text: String = name as String
        val tag = this.tag as String
        val reportSourceTarget: he_2 = o1 as cz
        val parcel = reportSourceTarget.T()
        je_2.e(parcel, payload)
        parcel.writeString(text)
        parcel.writeString(tag)
        reportSourceTarget.o0(parcel, 2)
    }

    companion object {

        /** Return false if [config] is [Bitmap.Config.HARDWARE] and hardware bitmaps are not allowed. */
        @JvmStatic
        fun ImageRequest.isHardwareConfigAllowed(config: Bitmap.Config): Boolean {
            // Any non-HARDWARE config passes at once, so only hardware requests go through the
            // target check below.
            if (config != Bitmap.Config.HARDWARE) return true
            if (!allowHardware) return false
            val target = target
            // Only ImageViewTarget2 targets are inspected. A view that is attached but not
            // hardware accelerated rejects HARDWARE, while a detached view passes.
            if (target is ImageViewTarget2) {
                val imageView = target.imageView
                // Check if the view is attached to a software-rendered window.
                if (imageView.isAttachedToWindow && !imageView.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }
}
