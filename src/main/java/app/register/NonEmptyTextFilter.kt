/*
 * Maps a String to true when its length is above zero and to false otherwise ("" → false, "x" →
 * true). Both kinds give the same result; ZERO and ONE are shared instances for the password and
 * confirm-password subscriptions.
 */
package app.register

import app.functional.Transformer

internal class NonEmptyTextFilter(
    private val kind: Int,
) : Transformer<Any, Any> {

    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                // A non-String value throws ClassCastException.
                val text = value as String
                val length = text.length
                val nonEmpty = length > 0
                return nonEmpty
            }
            else -> {
                val text = value as String
                val length = text.length
                val nonEmpty = length > 0
                return nonEmpty
            }
        }
    }

    companion object {
        val ZERO = NonEmptyTextFilter(0)
        val ONE = NonEmptyTextFilter(1)
    }
}
