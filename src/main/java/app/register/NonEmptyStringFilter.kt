/*
 * Maps a String to true when it has at least one character and to false when it is empty ("" →
 * false, "a" → true). Both kinds behave identically, and ZERO and ONE are shared instances used by
 * the login and registration checks.
 */
package app.register

import app.functional.Transformer

internal class NonEmptyStringFilter(
    private val kind: Int,
) : Transformer<Any, Any> {

    override fun apply(value: Any): Any {
        when (kind) {
            // A non-String value throws ClassCastException here.
            0 -> {
                value as String
                return value.length > 0
            }
            else -> {
                value as String
                return value.length > 0
            }
        }
    }

    companion object {
        val ZERO = NonEmptyStringFilter(0)
        val ONE = NonEmptyStringFilter(1)
    }
}
