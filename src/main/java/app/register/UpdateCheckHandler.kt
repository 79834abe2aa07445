/*
 * Handles startup steps for a BeanTypeD owner. Kind 0 records the app opening in the session,
 * posts a fixed version label, logs that label as an "open_app" analytics event and then posts
 * openAppEvent. Any other kind reacts to a signal action. An up-to-date or skipped update loads
 * master data, a logout calls the logout endpoint, and a skipped logout posts skipLogoutEvent. As
 * a Play services completion listener, it also stores the messaging token.
 */
package app.register

import android.content.Intent
import app.base.LoadingState
import app.functional.IoConsumer
import app.network.ApiClient
import app.api.ApiService
import com.evneren.togel4d.common.data.AppsFlyerData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class UpdateCheckHandler(
    val owner: BeanTypeD,
    val kind: Int,
) : IoConsumer<Any?>,
    OnCompleteListener<String> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                owner.sessionManager.onAppOpened()
                owner.versionEvent.post("v1.2.0 (12)")
                owner.appsFlyerManager.logEvent(
                    AppsFlyerData(
                        "open_app",
                        hashMapOf("togel4d_version_code" to "v1.2.0 (12)"),
                    ),
                )
                owner.openAppEvent.post(Unit)
            }
            else -> {
                // The intent half of the pair is ignored, and actions not listed below do nothing.
                val (action, _) = value as Pair<String, Intent?>
                when (action) {
                    "APP_UP_TO_DATE", "SKIP_UPDATE" -> {
                        // Loading is posted before the request is subscribed. Both requests here
                        // use ErrorAndVersionHandler kind 0 for failures.
                        owner.pageState.post(LoadingState.DISPLAY_LOADING)
                        owner.subscribeWithCallbacks(
                            ApiClient.create(ApiService::class.java, 60L).getMasterData(),
                            MasterDataHandler(owner, 1),
                            ErrorAndVersionHandler(owner, 0),
                        )
                    }

                    "LOGOUT" -> {
                        owner.pageState.post(LoadingState.DISPLAY_LOADING)
                        owner.subscribeWithCallbacks(
                            ApiClient.create(ApiService::class.java, 60L).logout(),
                            ErrorAndVersionHandler(owner, 1),
                            ErrorAndVersionHandler(owner, 0),
                        )
                    }
                    "SKIP_LOGOUT" -> owner.skipLogoutEvent.post(Unit)
                }
            }
        }
    }

    override fun onComplete(it: Task<String>) {
        if (it.isSuccessful) {
            owner.sessionManager.preferences.save(it.result, "FCM_TOKEN")
        }

        // Runs whether or not the token request succeeded. The token is saved under "FCM_TOKEN"
        // only on success.
        owner.afterFcmTokenRequest()
    }
}
