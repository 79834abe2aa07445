package app.extension

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Runs [block] with the argument stored under [key] when the bundle holds one of type [T] (a
 * String, Int, Long, Boolean, Double or Parcelable); a missing bundle or key runs nothing.
 */
inline fun <reified T : Any> Bundle?.getValue(key: String, block: (T) -> Unit) {
    val bundle = this ?: return
    if (!bundle.containsKey(key)) return
    val value: Any? = when {
        T::class == String::class -> bundle.getString(key)
        // Bundle's primitive getters return their default for a value of another type, so a key
        // holding the wrong type still runs block, e.g. with 0.
        T::class == Int::class -> bundle.getInt(key)
        T::class == Long::class -> bundle.getLong(key)
        T::class == Boolean::class -> bundle.getBoolean(key)
        T::class == Double::class -> bundle.getDouble(key)
        // A stored Parcelable of another class is dropped by the safe cast below.
        Parcelable::class.java.isAssignableFrom(T::class.java) ->
            BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
        else -> null
    }
    (value as? T)?.let(block)
}
