/*
 * Declares a callback that exposes a coroutine context and accepts results of T.
 */
package app.di3

import kotlin.coroutines.CoroutineContext

interface Continuation2<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
