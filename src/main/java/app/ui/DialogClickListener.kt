/*
 * Dialog button listener that, when clicked, either runs a stored no-argument function or cancels
 * a stored SslErrorHandler, depending on its type code.
 */
package app.ui

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class DialogClickListener (
    val compositeDisposable: Any,
    val type: Int // 0, 1 = invoke a function; other = cancel an SSL error handler
) : DialogInterface.OnClickListener
{
    // The single-argument form fixes type to 1, so the stored function runs on click.
    constructor(function: () -> Unit) : this(function, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The stored value must match the type: types 0 and 1 cast it to a function, any other
        // type casts it to SslErrorHandler, and a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                (compositeDisposable as () -> Unit).invoke()
            }
            1 -> {
                (compositeDisposable as () -> Unit).invoke()
            }
            else -> {
                (compositeDisposable as SslErrorHandler).cancel()
            }
        }
    }
}
