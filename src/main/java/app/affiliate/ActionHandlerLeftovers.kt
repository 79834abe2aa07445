/*
 * Holds three callbacks, and each one works on the object stored in target. The credential
 * callback resumes a suspended coroutine with either the response or the error. The factory uses
 * kind to choose its output: a creation context built from an instance factory's Context, or a
 * schema manager built from a provider's Context. The stream reader marks a connection as
 * successful, then starts reading it on the IO scheduler and delivers the results on the main
 * thread.
 */
package app.affiliate

// Not built (listed in build/not-built.txt): the parts R8 merged into ActionHandler that this app
// never reaches. ActionHandlerCredentialCallback is androidx.credentials' own coroutine bridge and
// ActionHandlerTransportFactories Google datatransport's injected factories (neither is the app's
// code); ActionHandlerStreamReader is kind 0, the line reader of a printer connection type this
// app does not have.

import backends.CreationContextFactory
import base.ViewState
import clock.MonotonicClock
import coroutines.CancellableContinuationImpl
import credentialexceptions.GetCredentialException
import credentials.CredentialManagerCallback
import credentials.GetCredentialResponse
import factories.InstanceFactory
import inject.Provider
import persistence.SchemaManager
import rxandroid.AndroidSchedulers
import rxinternal.Functions
import rxobservable.ObservableCreate
import rxschedulers.Schedulers
import time.WallTimeClock
import transport.Factory
import utils.addTo
import kotlin.coroutines.resume
import android.content.Context
import app.functional.IoConsumer

class ActionHandlerCredentialCallback(
    var target: Any?
) :
    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

    override fun onError(e: GetCredentialException) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuationImpl<Any?>
        // A cancelled continuation is not resumed. onResult applies the same check, so only an
        // active caller gets the response or the error.
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResult(result: GetCredentialResponse) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuationImpl<Any?>
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}

class ActionHandlerTransportFactories(
    var target: Any?
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        // Kind 5 takes its Context from an InstanceFactory. Every other kind treats target as a
        // Provider and gets its Context by calling get() each time.
        return when (kind) {
            5 -> {
                val context = (target as InstanceFactory).instance as Context
                val wallClock = WallTimeClock()
                val monotonicClock = MonotonicClock(27)
                CreationContextFactory(context, wallClock, monotonicClock)
            }
            else -> {
                val context = (target as Provider<*>).get() as Context
                // The database name is fixed text, so every schema manager made here gets the same
                // name.
                SchemaManager(context, SchemaManager.SCHEMA_VERSION, "com.google.android.datatransport.events")
            }
        }
    }
}

class ActionHandlerStreamReader(
    var target: Any?
) : IoConsumer<Any> {
    override fun accept(o: Any) {
        when (0) {
            0 -> {
                o as Unit
                val connection = target as StreamConnection
                // The status becomes SUCCESS before reading starts, so observers see success even
                // if the read fails later. That failure goes to ResultStatusConsumer kind 1.
                connection.status.onNext(ViewState.SUCCESS)
                // Reads the connection's stream line by line off the main thread.
                val source = SwitchCallback(connection, 0)
                val observable = ObservableCreate(source)
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                val errorConsumer = ResultStatusConsumer(connection, 1)
                val emptyAction = Functions.EMPTY_ACTION
                val disposable = observable.subscribe(LineConsumer.INSTANCE, errorConsumer, emptyAction)
                // The subscription is added to the connection's bag, so disposing that bag ends
                // the reading.
                disposable.addTo(connection.disposeBag)
            }
        }
    }
}
