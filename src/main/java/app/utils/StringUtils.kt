package app.utils

/**
 * Text checks of the affiliate member form. The form's own code only tells that a username is
 * "valid" or not; here valid means it has text other than blanks.
 */
object StringUtils {

    /**
     * Null, empty and whitespace-only text all count as not valid.
     */
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}
