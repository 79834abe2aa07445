/*
 * Reports whether the device runs API 35 or later, or a pre-release build of it. When the object
 * is first used, it also queries several SDK extension versions and discards the results.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object BuildVersionChecker {

    init {
        // Queries the SDK extension levels once on devices that provide them
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            ExtensionHelper.requireExtensionVersion(30)
        }
        if (sdkInt >= 30) {
            ExtensionHelper.requireExtensionVersion(31)
        }
        if (sdkInt >= 30) {
            ExtensionHelper.requireExtensionVersion(33)
        }
        if (sdkInt >= 30) {
            ExtensionHelper.requireExtensionVersion(1000000)
        }
    }

    @JvmStatic
    fun isAtLeastVanillaIceCream(): Boolean {
        if (Build.VERSION.SDK_INT >= 35) {
            return true
        }
        // On API 34 a preview codename counts if it sorts at or after VanillaIceCream, ignoring
        // case: "VanillaIceCream" gives true, "UpsideDownCake" gives false, and a release build
        // ("REL") gives false.
        if (Build.VERSION.SDK_INT < 34) {
            return false
        }
        val codename = Build.VERSION.CODENAME
        if ("REL" == codename) {
            return false
        }
        val upperCase = codename.uppercase(Locale.ROOT)
        val upperCase2 = "VanillaIceCream".uppercase(Locale.ROOT)
        return upperCase.compareTo(upperCase2) >= 0
    }

    object ExtensionHelper {
        @JvmStatic
        fun requireExtensionVersion(extension: Int) {
            SdkExtensions.getExtensionVersion(extension)
        }
    }
}
