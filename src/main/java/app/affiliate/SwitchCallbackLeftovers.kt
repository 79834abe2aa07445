/*
 * Three unrelated pieces sit together here. StreamLineSource turns a connection's input stream
 * into an observable of text lines, and keeps the bytes of an unfinished line between reads.
 * SwitchCallbackOtherVersion is one callback whose kind picks a branch: each branch casts its
 * target and the value, then pushes the value into a view model subject, a binding's views or a
 * dialog, or starts a request. RemoteConfigContinuations supplies two Firebase Remote Config
 * continuation steps. One hands back a fixed fetch response; the other finishes activation by
 * clearing the fetched-config cache and its file, then updating A/B experiments and rollout
 * subscribers.
 */
package app.affiliate

// Not built (listed in build/not-built.txt): the parts R8 merged into SwitchCallback that this app
// never reaches. StreamLineSource is the line reader of a printer connection type this app does not
// have; SwitchCallbackOtherVersion holds the branches whose targets (referral, check-in, game,
// downline screens) belong to another version of the app; RemoteConfigContinuations is Firebase
// Remote Config's own activate/fetch code, and remote-config is not served.

import api.AffiliateApi
import api.ReferralApi
import base.ViewState
import checkin.CheckInDialogViewModel
import checkin.CheckInViewModel
import com.evneren.togel4d.base.SpinnerProviderModel
import com.evneren.togel4d.server.body.ReferralCustomNameParam
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.UserList
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import databinding.ActivityResetPasswordBinding
import databinding.DialogMessageBinding
import databinding.DialogSuccessBinding
import databinding.ItemUserListBinding
import dialog.MessageDialog
import dialog.SuccessDialog
import downline.DownlineViewModel
import game.GameFilterViewModel
import game.GameViewModel
import home.HomeViewModel
import home.ViewModelCallback
import home.ViewModelErrorCallback
import home.ViewModelResultCallback
import java.io.IOException
import network.createService
import org.json.JSONException
import abt.AbtException
import referral.NameMapper
import referral.ReferralConsumer
import referral.ReferralCustomNameViewModel
import referral.ReferralViewModel
import remoteconfig.FirebaseRemoteConfig
import remoteconfig.FirebaseRemoteConfigClientException
import rollouts.RolloutsStateNotifier
import rxcore.Disposable
import rxobservable.ObservableCreate
import utils.isAllValid
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import android.content.Intent
import android.util.Log
import app.functional.IoConsumer

class StreamLineSource(
    val target: Any
) : Disposable<String> {

    // Emits every newline-terminated chunk of the stream as a UTF-8 line until disposed.
    override fun subscribe(emitter: ObservableCreate.CreateEmitter<String>) {
        // The cast happens before the try block, so a target that is not a StreamConnection throws
        // ClassCastException out of subscribe instead of reaching onError.
        val l0 = target as StreamConnection
        try {
            // Buffer for the current line, with temp_count as the number of bytes used. It starts
            // at 1024 bytes and doubles when full (1024, 2048, 4096), so a line of any length
            // fits.
            var temp = ByteArray(1024)
            var temp_count = 0
            // Polls available() until disposal. Bytes of an unfinished line are dropped when the
            // emitter is disposed, because they are emitted only on a line-feed.
            while (!emitter.isDisposed) {
                val read = l0.stream!!.available()
                if (read > 0) {
                    // The array is sized by what available() reported for this pass.
                    val newBytes = ByteArray(read)
                    l0.stream!!.read(newBytes)
                    for (element in newBytes) {
                        // Byte 10 is the line-feed that ends a line; it is not part of the emitted
                        // text, while a carriage return before it stays. For example, bytes a b 10
                        // c d emit "ab" and leave c d (temp_count 2) for the next read, and two
                        // line-feeds in a row emit an empty string.
                        if (element.toInt() == 10) {
                            val line = ByteArray(temp_count)
                            System.arraycopy(temp, 0, line, 0, temp_count)
                            emitter.onNext(String(line, Charsets.UTF_8))
                            temp_count = 0
                        } else {
                            // The size check runs before each store, so temp_count never passes
                            // temp.size.
                            if (temp_count >= temp.size) {
                                temp = temp.copyOf(temp.size * 2)
                            }
                            temp[temp_count] = element
                            temp_count++
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The error ends the observable, and the loop does not resume after it.
            emitter.onError(e)
        }
    }
}

/**
 * Each kind's branch assumes its own target and value types, so a mismatch throws
 * ClassCastException. A kind with no branch does nothing.
 */
class SwitchCallbackOtherVersion(
    val target: Any,
    val kind: Int
) {
    fun accept(o: Any) {
        val target = this.target
        when (kind) {
            3 -> {
                target as HomeViewModel
                target.packageInfo.onNext(o as GetPackageInfoCover)
            }
            7 -> {
                target as DownlineViewModel
                val result = o as Boolean
                // When the adapter value is null, the flag is not applied.
                target.adapter.value?.apply { selectionEnabled = result }
            }
            8 -> {
                // Fills three text layouts of one user row from the UserList response.
                target as ItemUserListBinding
                val response = o as UserList
                target.turnoverUsernameLayout.setTextViewValue(response.totalTurnoverUsername)
                target.lastDepositDateLayout.setTextViewValue(response.lastDepositDate)
                target.totalTurnoverLayout.setTextViewValue(response.totalTurnover)
            }
            9 -> {
                target as ReferralViewModel
                o as Unit
                // The loading state is pushed before the referral-info request starts.
                // ViewModelCallback kind 4 and ViewModelErrorCallback kind 5 are the two handlers
                // given to request.
                target.progressState.onNext(ViewState.DISPLAY_LOADING)
                target.request(
                    (createService(ReferralApi::class.java, 60L) as ReferralApi).getReferralInfo(),
                    ViewModelCallback(target, 4),
                    ViewModelErrorCallback(target, 5)
                )
            }
            10 -> {
                target as ReferralCustomNameViewModel
                o as Unit
                val accountLive = target.customName
                // Registers an observation of the custom name, mapped through NameMapper and
                // handled by ReferralConsumer kind 1.
                val userName = accountLive.map(NameMapper.INSTANCE)
                target.observe(userName, ReferralConsumer(target, 1))

                val list = arrayOf(target.customNameValid)
                // The update is sent only when customNameValid passes isAllValid. Otherwise the
                // branch ends after registering the observation.
                if (isAllValid(listOf(*list))) {
                    ReferralCustomNameParam(null, null, null).apply {
                        username = target.username.value
                        customName = accountLive.value
                        // The signature covers the username followed by the custom name, so "ann"
                        // and "shop" sign "annshop".
                        signature = target.signatureGenerator.generate(username + customName)
                    }.let {
                        // Loading is shown first, then the update is requested with
                        // ViewModelResultCallback kind 5 and ViewModelCallback kind 5 as its
                        // handlers.
                        target.progressState.onNext(ViewState.DISPLAY_LOADING)
                        target.request(
                            (createService(AffiliateApi::class.java, 60L) as AffiliateApi)
                                .updateReferralCustomName(it),
                            ViewModelResultCallback(target, 5),
                            ViewModelCallback(target, 5)
                        )
                    }
                }
            }
            13 -> {
                target as ActivityResetPasswordBinding
                val model = o as Currency
                // The country picker takes the currency's mobile code and flag.
                target.mobileLayout.setCountry(model.mobileCode, model.flag)
            }
            17 -> {
                target as GameFilterViewModel
                val model = o as SpinnerProviderModel
                target.selectedProvider.onNext(model)
                target.providerName.onNext(model.name.toString())
                // The provider id is published only when present; the model, name and image are
                // always published.
                model.id?.let { target.providerId.onNext(it.toInt()) }
                target.providerImage.onNext(model.imageUrl)
            }
            18 -> {
                target as GameViewModel
                o as Unit
                target.loadGames()
            }
            21 -> {
                // Closes the success dialog; kind 23 does the same for the message dialog.
                target as SuccessDialog
                o as Unit
                target.dismiss()
            }
            22 -> {
                target as DialogMessageBinding
                // Kinds 22 and 24 show the given string in the message text and in the description
                // text.
                target.messageText.setText(o as String)
            }
            23 -> {
                target as MessageDialog
                o as Unit
                target.dismiss()
            }
            24 -> {
                target as DialogSuccessBinding
                target.descriptionText.setText(o as String)
            }
            25 -> {
                target as CheckInViewModel
                target.checkedIn.onNext(o as Boolean)
            }
            26 -> {
                target as CheckInDialogViewModel
                o as Unit
                target.dismissEvent.onNext(Unit)
            }
        }
    }
}

/**
 * Serves as both continuation kinds. The target is cast to a FetchResponse for the first then and
 * to a FirebaseRemoteConfig for the second.
 */
class RemoteConfigContinuations(val target: Any) :
    Continuation<ConfigContainer, Boolean>,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse> {

    /**
     * Ignores the container and completes at once with the fetch response held in target.
     */
    override fun then(o: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> =
        Tasks.forResult(target as ConfigFetchHandler.FetchResponse)

    /**
     * Returns true whenever the activation task succeeded, even when its result is null or the
     * experiment and rollout updates fail. It returns false only when the task failed.
     */
    override fun then(task: Task<ConfigContainer>): Boolean {
        val remoteConfig = target as FirebaseRemoteConfig
        val activated: Boolean
        if (task.isSuccessful) {
            // Drop the cached fetched configs and their file now that they have been activated.
            val firebaseRemoteConfigSettings = remoteConfig.fetchedConfigsCache
            // Locks the cache while the cached task is replaced by a completed task with a null
            // result, so readers see no fetched container afterwards.
            synchronized(firebaseRemoteConfigSettings) {
                firebaseRemoteConfigSettings.cachedContainerTask = Tasks.forResult(null)
            }
            val storageClient = firebaseRemoteConfigSettings.storageClient
            // The backing file is deleted under the storage client's lock, after the in-memory
            // task is cleared.
            synchronized(storageClient) {
                storageClient.context.deleteFile(storageClient.fileName)
            }
            val fetchedAppConfigsTask = task.result
            if (fetchedAppConfigsTask != null) {
                // The activated container's A/B experiments replace all current ones, but only
                // when an ABT helper exists.
                val experimentsJson = fetchedAppConfigsTask.abtExperiments
                val abtIntegrationHelper = remoteConfig.firebaseAbt
                if (abtIntegrationHelper != null) {
                    try {
                        abtIntegrationHelper.replaceAllExperiments(
                            FirebaseRemoteConfig.toExperimentInfoMaps(experimentsJson)
                        )
                    } catch (e: JSONException) {
                        // A parse error is logged as an error and an ABT failure as a warning.
                        // Neither stops the rollout step below.
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val realtimeRolloutsHandler = remoteConfig.rolloutsStateSubscriptionsHandler
                try {
                    // Builds the active rollouts state from the activated container, then tells
                    // each subscriber on the handler's executor through RolloutsStateNotifier kind
                    // 0.
                    val rolloutsState =
                        realtimeRolloutsHandler.rolloutsStateFactory.getActiveRolloutsState(fetchedAppConfigsTask)
                    for (listener in realtimeRolloutsHandler.subscribers) {
                        realtimeRolloutsHandler.executor.execute(
                            RolloutsStateNotifier(0, listener, rolloutsState)
                        )
                    }
                } catch (e: FirebaseRemoteConfigClientException) {
                    // A failure to build or publish the state is only logged, and the result stays
                    // true.
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. " +
                                "Continuing to listen for changes.",
                        e
                    )
                }
            } else {
                // A null container is only logged; activation still counts as succeeded.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }
}
