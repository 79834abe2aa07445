package app.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Starts [activity] from [fragment]; [setup] may fill the intent (extras, flags) before it is sent.
 */
fun openActivity(fragment: Fragment, activity: KClass<out Activity>, setup: ((Intent) -> Unit)?) {
    val intent = Intent(fragment.requireContext(), activity.java)
    // setup runs before startActivity, so any extras or flags it adds are in the intent when it is
    // sent.
    setup?.invoke(intent)
    fragment.startActivity(intent)
}

/**
 * Groups the digits before the decimal point in threes with commas ("1234567" gives "1,234,567").
 * Leading zeros and any text around the digits stay as they are.
 */
fun String.thouSeparator(): String {
    // Text with no digit at all comes back unchanged.
    val start = indexOfFirst { it.isDigit() }
    if (start < 0) return this
    var end = start
    while (end < length && this[end].isDigit()) end++
    val digits = substring(start, end)
    val grouped = StringBuilder()
    digits.forEachIndexed { index, c ->
        if (index > 0 && (digits.length - index) % 3 == 0) grouped.append(',')
        grouped.append(c)
    }
    return substring(0, start) + grouped + substring(end)
}
