/*
 * Dialog button listener that cancels or proceeds a WebView SslErrorHandler, or runs a no-argument
 * function. The private primary constructor lets callers pass only a handler with a type, or a
 * function.
 */
package app.ui

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslDialogClickListener private constructor(
    val action: Any,
    val type: Int // 0 = cancel the SSL error handler; 1 = proceed; other = invoke a function
) : DialogInterface.OnClickListener
{
    constructor(handler: SslErrorHandler, type: Int) : this(handler as Any, type)

    // A function always gets type 2, which falls to the else branch.
    constructor(function: () -> Unit) : this(function, 2)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Type 0 cancels the page load and type 1 proceeds despite the certificate error. A
        // handler passed with any other type reaches the function cast and throws.
        when (type) {
            0 -> {
                (action as SslErrorHandler).cancel()
            }
            1 -> {
                (action as SslErrorHandler).proceed()
            }
            else -> {
                (action as () -> Unit).invoke()
            }
        }
    }
}
