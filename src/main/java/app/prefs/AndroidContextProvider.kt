/*
 * Reads and writes typed values in the app's private SharedPreferences file, which is named after
 * the package name. The Kotlin type of the passed value picks the typed getter or setter. The
 * extension functions below are further names for the same two methods.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class AndroidContextProvider(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * type doubles as the default value. getValue(0, "n") calls getInt and returns 0 when n is
     * absent. A null or unsupported type returns null.
     */
    fun getValue(type: Any?, key: String): Any? {

        return when (type) {
            is String -> prefs.getString(key, type)
            is Boolean -> prefs.getBoolean(key, type)
            is Int -> prefs.getInt(key, type)
            is Float -> prefs.getFloat(key, type)
            is Long -> prefs.getLong(key, type)
            else -> null
        }
    }

    fun putValue(type: Any?, key: String) {

        val editor = prefs.edit()
        // A null or unsupported value throws before apply, so nothing is written. Otherwise apply
        // saves the change asynchronously.
        when (type) {
            is String -> editor.putString(key, type)
            is Boolean -> editor.putBoolean(key, type)
            is Int -> editor.putInt(key, type)
            is Float -> editor.putFloat(key, type)
            is Long -> editor.putLong(key, type)
            else -> throw IllegalArgumentException("Unsupported type when set")
        }

        editor.apply()
    }

    /** The callers' names for [putValue] and [getValue]. */
    fun save(value: Any?, key: String) = putValue(value, key)

    fun getData(default: Any?, key: String): Any? = getValue(default, key)
}

// The names the session code stores and reads preferences by.

fun AndroidContextProvider.put(value: Any?, key: String) = putValue(value, key)

fun AndroidContextProvider.putFloat(value: Float, key: String) = putValue(value, key)

fun AndroidContextProvider.saveString(value: String?, key: String) = putValue(value, key)

fun AndroidContextProvider.setBoolean(value: Boolean, key: String) = putValue(value, key)

fun AndroidContextProvider.get(default: Any?, key: String): Any? = getValue(default, key)
