/*
 * Maps a string to true when it has at least one character.
 */
package app.register

import io.reactivex.rxjava3.functions.Function

    object NonEmptyStringCheck : Function<Any, Any> {
        override fun apply(t: Any): Any {
            return (t as String).isNotEmpty()

        }
    }
