package app.callback

/**
 * Returns true for any non-empty string, including whitespace; a value that is not a String
 * throws.
 */
object NonEmptyMapper : B6.d_2<Any, Boolean> {
    override fun apply(value: Any): Boolean {
        return (value as String).isNotEmpty()
    }
}
