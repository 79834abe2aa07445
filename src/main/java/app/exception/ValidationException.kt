/*
 * Abstract exception base that converts an optional CharSequence message to a String for
 * Exception.
 */
package app.exception

abstract class ValidationException : Exception {
    constructor(message: CharSequence?, type: String) : super(message?.toString())
}
