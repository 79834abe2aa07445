/*
 * Casts the input to String and answers whether its length is above zero, returned as a boxed
 * Boolean for RxJava; mode 0 and every other mode run the same check.
 */
package app.callback

import io.reactivex.rxjava3.functions.Function

class NonBlankStringPredicate(val mode: Int) : Function<Any, Any> {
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
        val instanceZero = NonBlankStringPredicate(0)
        @JvmField
        val instanceOne = NonBlankStringPredicate(1)
    }
}
