package app.di

// Not built (listed in build/not-built.txt): UiCallbackLambda's kind 0, koin-android's own
// androidContext definition lambda that R8 merged in (an obfuscated Koin internal; no app code
// builds kind 0).

import android.content.Context
import org.koin.android.ext.koin.c
import org.koin.core.module.Module

class UiCallbackLambdaLeftovers(val receiver: Any, val callbackId: Int) : (Any?) -> Any? {
    /**
     * Any callbackId other than 0 returns Unit and ignores receiver and value.
     */
    override fun invoke(value: Any?): Any? = when (callbackId) {
        // receiver must be a Context and value a Module, or the casts throw ClassCastException.
        0 -> (receiver as Context).c(value as Module)
        else -> Unit
    }
}
