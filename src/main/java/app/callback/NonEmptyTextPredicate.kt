/*
 * Returns true for a String of length one or more and false for the empty string; both
 * when-branches are identical, so instanceZero and instanceOne give the same answers.
 */
package app.callback

import io.reactivex.rxjava3.functions.Function

class NonEmptyTextPredicate(val mode: Int) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        when (mode) {
            0 -> {
                val text = input as String
                return text.length > 0
            }
            else -> {
                val text = input as String
                return text.length > 0
            }
        }
    }

    companion object {
        @JvmField
        val instanceZero = NonEmptyTextPredicate(0)
        @JvmField
        val instanceOne = NonEmptyTextPredicate(1)
    }
}
