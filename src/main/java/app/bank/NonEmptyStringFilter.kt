/*
 * Maps a String to a Boolean, through RxJava's Function, that is true when the string has at least
 * one character. Every type runs the same check, so FIRST, SECOND and THIRD behave alike.
 */
package app.bank

import app.functional.Transformer

class NonEmptyStringFilter(private val type: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    /**
     * A value that is not a String throws ClassCastException. For example, "" gives false and "a"
     * gives true.
     */
    override fun apply(param0: Any): Any {
        return when (type) {
            0 -> {
                val s = param0 as String
                s.isNotEmpty()
            }
            1 -> {
                val s = param0 as String
                s.isNotEmpty()
            }
            else -> {
                val s = param0 as String
                s.isNotEmpty()
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = NonEmptyStringFilter(0)

        @JvmField
        val SECOND = NonEmptyStringFilter(1)

        @JvmField
        val THIRD = NonEmptyStringFilter(2)
    }
}
