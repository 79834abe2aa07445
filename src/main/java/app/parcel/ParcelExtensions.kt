package app.parcel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

// Reading a Parcelable extra on every release: Android 13 (TIRAMISU) added the type-checked
// getParcelable(key, Class); older releases only have the untyped form, whose result is narrowed
// with a safe cast, so a value of another class under the key reads as null.

inline fun <reified T : Parcelable> Intent.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        // The safe cast turns a value of another class into null rather than a ClassCastException.
        getParcelableExtra<Parcelable>(key) as? T
    }

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable<Parcelable>(key) as? T
    }

/**
 * A second name for getParcelableCompat; both read the same way.
 */
inline fun <reified T : Parcelable> Intent.getParcelableInvariance(key: String): T? = getParcelableCompat(key)
