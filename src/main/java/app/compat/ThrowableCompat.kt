/*
 * Records one throwable as suppressed by another, using Throwable.addSuppressed when the SDK level
 * is unknown or at least 19, and the ThrowableHelper path otherwise.
 */
package app.compat

import exceptions.ThrowableHelper

internal open class ThrowableCompat() : ThrowableHelper() {
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    // Reads Build.VERSION.SDK_INT reflectively; stays null when not running on Android.
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null level covers runs off Android, a failed reflective read and non-positive levels,
        // and all of these take the built-in call.
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
