package app.affiliate

import android.content.Context
import android.content.pm.PackageManager

/** Compares a version name from the server with the installed app's version. */
class AuthRepository2(val context: Context) {

    private val installedVersion: String =
        try {
            // An unknown package or a null versionName leaves an empty version, and every part of
            // it compares as 0.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * Positive when [version] is newer than the installed version, negative when older, 0 when
     * equal; dotted parts compare as numbers (1.10 > 1.9), a missing part counts as 0.
     */
    fun compareVersion(version: String): Int {
        // Non-digits are dropped from each part. For example, "v1.10" against "1.9" compares 1
        // with 1 and then 10 with 9, so the result is positive.
        val theirs = version.trim().split(".").map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        val ours = installedVersion.trim().split(".").map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(theirs.size, ours.size)) {
            val diff = theirs.getOrElse(i) { 0 }.compareTo(ours.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
