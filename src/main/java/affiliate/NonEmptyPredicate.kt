/*
 * Maps a String to true when it has at least one character. Both shared instances apply the same
 * test, and the input must be non-null because of the cast and !!.
 */
package affiliate

import io.reactivex.rxjava3.functions.Function

class NonEmptyPredicate(private val type: Int) : Function<Any, Any>
{
    companion object {
        val NON_EMPTY = NonEmptyPredicate(0)
        val NON_EMPTY_ALT = NonEmptyPredicate(1)
    }

    override fun apply(obj: Any): Any {
        return when (type) {
            0 -> {
                (obj as String?)!!.length > 0
            }
            else -> {
                (obj as String?)!!.length > 0
            }
        }
    }
}
