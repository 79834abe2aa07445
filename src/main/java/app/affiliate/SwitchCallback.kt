package app.affiliate

import app.parcel.ProfileFragment
import android.content.Intent
import android.util.Log
import api.AffiliateApi
import api.ReferralApi
import auth.LoginFragment
import base.ViewState
import checkin.CheckInDialogViewModel
import checkin.CheckInViewModel
import app.home.AppsFlyerViewModel
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerProviderModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeDisplayFontSizeActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.server.body.ReferralCustomNameParam
import com.evneren.togel4d.server.response.BetTwoData
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.server.response.UserList
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import databinding.ActivityAddCommissionPlanBinding
import databinding.ActivityBetThreeBinding
import databinding.ActivityChangeDisplayFontSizeBinding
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
import java.util.HashMap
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
import app.functional.IoConsumer
import rxobservable.ObservableCreate
import utils.isAllValid

/**
 * One object serves many callback roles; kind selects the branch in accept, and target must be the
 * type that branch casts to, or a ClassCastException is thrown.
 */
class SwitchCallback(
    val target: Any,
    val kind: Int
) : Disposable<String>,
    IoConsumer<Any>,
    Continuation<ConfigContainer, Boolean>,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse> {

    /**
     * Each kind expects a specific payload type for o; a mismatched payload fails the cast inside
     * the branch rather than being ignored.
     */
    override fun accept(o: Any) {
        val target = this.target
        when (kind) {
            1 -> {
                // Both spinner branches hand the model to SpinnerPickerActivity under the "OBJECT"
                // extra, so the model must be storable as an intent extra.
                target as EditProfileActivity
                val model = o as SpinnerModel
                target.startActivity(
                    Intent(target.activityContext(), SpinnerPickerActivity::class.java).apply {
                        putExtra("OBJECT", model)
                    }
                )
            }
            2 -> {
                target as ProfileFragment
                val user = o as User
                target.startActivity(
                    Intent(target.fragmentContext(), EditProfileActivity::class.java).apply {
                        putExtra("OBJECT", user)
                    }
                )
            }
            3 -> {
                target as HomeViewModel
                target.packageInfo.onNext(o as GetPackageInfoCover)
            }
            4 -> {
                target as AddCommissionPlanActivity
                o as Unit
                target.finish()
            }
            5 -> {
                // The slider takes a Float, so the Double payload is narrowed; for example 12.5
                // becomes 12.5f.
                target as ActivityAddCommissionPlanBinding
                target.commissionSlider.setValue((o as Double).toFloat())
            }
            6 -> {
                target as AddNewMemberActivity
                val model = o as SpinnerModel
                target.startActivity(
                    Intent(target.activityContext(), SpinnerPickerActivity::class.java).apply {
                        putExtra("OBJECT", model)
                    }
                )
            }
            7 -> {
                target as DownlineViewModel
                val result = o as Boolean
                // Does nothing while the adapter LiveData holds no value.
                target.adapter.value?.apply { selectionEnabled = result }
            }
            8 -> {
                target as ItemUserListBinding
                val response = o as UserList
                target.turnoverUsernameLayout.setTextViewValue(response.totalTurnoverUsername)
                target.lastDepositDateLayout.setTextViewValue(response.lastDepositDate)
                target.totalTurnoverLayout.setTextViewValue(response.totalTurnover)
            }
            9 -> {
                target as ReferralViewModel
                o as Unit
                target.progressState.onNext(ViewState.DISPLAY_LOADING)
                // Shows loading before the request so the callbacks can clear it; kinds 4 and 5
                // pick the success and error handling on the view model.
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
                // The mapped name is observed on every run of this branch, so each call adds
                // another observer.
                val userName = accountLive.map(NameMapper.INSTANCE)
                target.observe(userName, ReferralConsumer(target, 1))

                val list = arrayOf(target.customNameValid)
                // The request is sent only when every listed validity flag passes; otherwise
                // nothing is shown or sent.
                if (isAllValid(listOf(*list))) {
                    ReferralCustomNameParam(null, null, null).apply {
                        username = target.username.value
                        customName = accountLive.value
                        // The signature covers username followed by customName, so both must be
                        // set before this line; a null value contributes the text "null".
                        signature = target.signatureGenerator.generate(username + customName)
                    }.let {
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
            11 -> {
                target as CurrencyActivity
                o as Unit
                target.startActivity(
                    Intent(target.activityContext(), MainActivity::class.java).apply {
                        // Clearing the task leaves MainActivity as the only screen, so back does
                        // not return to currency selection.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
            12 -> {
                target as CustomSplashScreenActivity
                o as Unit
                target.startActivity(Intent(target.activityContext(), CurrencyActivity::class.java))
                // Finishing the splash keeps it out of the back stack.
                target.finish()
            }
            13 -> {
                target as ActivityResetPasswordBinding
                val model = o as Currency
                target.mobileLayout.setCountry(model.mobileCode, model.flag)
            }
            14 -> {
                target as LoginFragment
                o as Unit
                target.startActivity(Intent(target.fragmentContext(), MainActivity::class.java))
                // The hosting activity is finished, not just the fragment, so back from
                // MainActivity does not reopen login.
                target.requireActivity().finish()
            }
            17 -> {
                target as GameFilterViewModel
                val model = o as SpinnerProviderModel
                target.selectedProvider.onNext(model)
                // A null name is sent as the text "null".
                target.providerName.onNext(model.name.toString())
                // A null id leaves providerId unchanged while name, image and selection still
                // update, so they can disagree.
                model.id?.let { target.providerId.onNext(it.toInt()) }
                target.providerImage.onNext(model.imageUrl)
            }
            18 -> {
                target as GameViewModel
                o as Unit
                target.loadGames()
            }
            19 -> {
                target as ActivityBetThreeBinding
                target.numberText.setText(o as String)
            }
            20 -> {
                target as BetThreeActivity
                val data = o as BetTwoData
                target.startActivity(
                    Intent(target.activityContext(), OrderDetailActivity::class.java).apply {
                        putExtra("OBJECT", data)
                    }
                )
                // The bet screen closes once the order detail screen is opened.
                target.finish()
            }
            21 -> {
                target as SuccessDialog
                o as Unit
                target.dismiss()
            }
            22 -> {
                target as DialogMessageBinding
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
            27 -> {
                target as AppsFlyerViewModel
                o as Unit
                val tracker = target.appsFlyerManager
                val map = HashMap<String, String>()
                val session = tracker.sessionManager
                val currency = session.getCurrency()
                // Missing currency or user cover is logged as the text "null", not skipped.
                map["togel4d_currency"] = currency?.currency.toString()
                val cover = session.getUserCover()
                map["togel4d_username"] = cover?.username.toString()
                tracker.logEvent(AppsFlyerData("claim_daily_check_in", map))
            }
            28 -> {
                target as ActivityChangeDisplayFontSizeBinding
                target.fontSizeSlider.setValue(o as Float)
            }
            else -> {
                target as ChangeDisplayFontSizeActivity
                o as Unit
                target.startActivity(
                    Intent(target, CustomSplashScreenActivity::class.java).apply {
                        // Restarts from the splash in a fresh task, so every screen is recreated
                        // after the font size change.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
        }
    }

    // Emits every newline-terminated chunk of the stream as a UTF-8 line until disposed.
    override fun subscribe(emitter: ObservableCreate.CreateEmitter<String>) {
        // Kind 0 only: target must be a StreamConnection whose stream is non-null for the whole
        // loop.
        val l0 = target as StreamConnection
        try {
            var temp = ByteArray(1024)
            var temp_count = 0
            // Polls available() without blocking, so this spins on its thread while no data
            // arrives; it runs until disposed.
            while (!emitter.isDisposed) {
                val read = l0.stream!!.available()
                if (read > 0) {
                    val newBytes = ByteArray(read)
                    l0.stream!!.read(newBytes)
                    for (element in newBytes) {
                        // Byte 10 is '\n'; it ends a line and is not included. An empty line emits
                        // "". Bytes after the last newline stay buffered and are never emitted.
                        if (element.toInt() == 10) {
                            // Copies exactly the collected bytes so the reused buffer's leftover
                            // data is not emitted.
                            val line = ByteArray(temp_count)
                            System.arraycopy(temp, 0, line, 0, temp_count)
                            emitter.onNext(String(line, Charsets.UTF_8))
                            temp_count = 0
                        } else {
                            // Doubles the buffer when full, e.g. 1024 to 2048 bytes, so long lines
                            // are never truncated.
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
            // Only IOException reaches the subscriber; other failures escape subscribe.
            emitter.onError(e)
        }
    }

    /**
     * Ignores the container and yields the FetchResponse held as target.
     */
    override fun then(o: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> =
        Tasks.forResult(target as ConfigFetchHandler.FetchResponse)

    /**
     * Returns true only for a successful task, even when its result is null.
     */
    override fun then(task: Task<ConfigContainer>): Boolean {
        val remoteConfig = target as FirebaseRemoteConfig
        val activated: Boolean
        if (task.isSuccessful) {
            // Drop the cached activated configs and their file before applying the new ones.
            val firebaseRemoteConfigSettings = remoteConfig.activatedConfigsCache
            // Locks each object while changing it so other users of the cache or file do not see a
            // half-cleared state.
            synchronized(firebaseRemoteConfigSettings) {
                firebaseRemoteConfigSettings.cachedContainerTask = Tasks.forResult(null)
            }
            val storageClient = firebaseRemoteConfigSettings.storageClient
            synchronized(storageClient) {
                storageClient.context.deleteFile(storageClient.fileName)
            }
            val fetchedAppConfigsTask = task.result
            if (fetchedAppConfigsTask != null) {
                val experimentsJson = fetchedAppConfigsTask.abtExperiments
                val abtIntegrationHelper = remoteConfig.firebaseAbt
                if (abtIntegrationHelper != null) {
                    try {
                        // A failure here only logs; the rollout notification below still runs.
                        abtIntegrationHelper.replaceAllExperiments(
                            FirebaseRemoteConfig.toExperimentInfoMaps(experimentsJson)
                        )
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val realtimeRolloutsHandler = remoteConfig.rolloutsStateSubscriptionsHandler
                try {
                    val rolloutsState =
                        realtimeRolloutsHandler.rolloutsStateFactory.getActiveRolloutsState(fetchedAppConfigsTask)
                    for (listener in realtimeRolloutsHandler.subscribers) {
                        // Each subscriber is notified on the handler's executor, so notification
                        // order and timing depend on that executor.
                        realtimeRolloutsHandler.executor.execute(
                            RolloutsStateNotifier(0, listener, rolloutsState)
                        )
                    }
                } catch (e: FirebaseRemoteConfigClientException) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. " +
                                "Continuing to listen for changes.",
                        e
                    )
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }
}
