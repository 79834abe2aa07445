package app.affiliate

import android.content.Context

/** Hands out the application context to code that is not tied to a screen. */
class ContextProvider(val context: Context) {
    /**
     * Always the context given at construction.
     */
    fun get(): Context = context
}
