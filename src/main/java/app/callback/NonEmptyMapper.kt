/*
 * Maps a String to true when it is not empty.
 */
package app.callback

import io.reactivex.rxjava3.functions.Function

object NonEmptyMapper : Function<Any, Boolean> {
    override fun apply(value: Any): Boolean {
        return (value as String).isNotEmpty()
    }
}
