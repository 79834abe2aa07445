package app.base

import android.widget.Toast
import app.affiliate.ContextProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Toasts shown from code that holds no context, through the application context. */
object Toaster : KoinComponent {

    fun warning(message: String) {
        // ContextProvider is looked up from Koin on each call; the toast shows for the long
        // duration.
        Toast.makeText(get<ContextProvider>().get(), message, Toast.LENGTH_LONG).show()
    }
}
