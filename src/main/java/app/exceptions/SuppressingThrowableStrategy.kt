/*
 * Attaches a secondary exception to its cause, using either addSuppressed or the parent strategy
 * according to the Android SDK level, which is read once through reflection.
 */
package app.exceptions

import ve.ThrowableStrategy

/**
 * Adds the exception as suppressed to the cause, unless the Android SDK level is known to be below 19.
 */
internal open class SuppressingThrowableStrategy : ThrowableStrategy() {
    final override fun recordException(
        cause: Throwable,
        exception: Throwable,
    ) {
        val sdkInt: Int? = AndroidSdkVersion.sdkInt
        // An unknown level, as off Android, counts as 19 or above. Level 18 goes to the parent
        // strategy instead.
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.recordException(
                cause,
                exception,
            )
        }
    }

    private object AndroidSdkVersion {
        /**
         * Evaluated once, when the object is first used. A missing class, a non-Int field or a
         * value of 0 or less all give null.
         */
        val sdkInt: Int? =
            (
                try {
                    (
                        Class
                            .forName("android.os.Build\$VERSION")
                            .getField("SDK_INT")
                            .get(null) as? Int
                    )?.takeIf { it > 0 }
                } catch (e: Throwable) {
                    null
                }
            )
    }
}
