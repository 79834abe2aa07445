package app.register

import B6.d_2

    /**
     * Emits true for a non-empty string; a null or non-String input throws ClassCastException.
     */
    object NonEmptyStringCheck : d_2<Any?, Any> {
        override fun apply(t: Any?): Any {
            return (t as String).isNotEmpty()

        }
    }
