package app.ui

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslDialogClickListener private constructor(
    val compositeDisposable: Any,
    val type: Int // 0 = cancel the SSL error handler; 1 = proceed; other = invoke a function
) : DialogInterface.OnClickListener
{
    constructor(handler: SslErrorHandler, type: Int) : this(handler as Any, type)

    constructor(function: () -> Unit) : this(function, 2)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                (compositeDisposable as SslErrorHandler).cancel()
            }
            1 -> {
                (compositeDisposable as SslErrorHandler).proceed()
            }
            else -> {
                (compositeDisposable as () -> Unit).invoke()
            }
        }
    }
}
