/*
 * Handles master data for BeanTypeD. Kind 0 only posts currencyEvents and serves as quick login's
 * error callback. Any other kind saves an accepted JsonMasterData to preferences as JSON and picks
 * the next startup step.
 */
package app.register

import app.base.BaseViewModel
import app.base.LoadingState
import app.json.JsonConverter
import com.evneren.togel4d.server.response.JsonMasterData
import com.google.firebase.messaging.FirebaseMessaging

final class MasterDataHandler(
    val state: BeanTypeD,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                state.currencyEvents.post(Unit)
            }
            else -> {
                val jsonMasterData = p1 as JsonMasterData
                if (BaseViewModel.handleResponse(
                    state,
                    jsonMasterData,
                    3
                )) {
                    val masterCover = jsonMasterData.data
                    // Null data leaves the previously saved cover in place.
                    if (masterCover != null) {
                        state.sessionManager.preferences.save(JsonConverter.instance().toJson(masterCover), "MASTER_DATA_COVER")
                    }
                    val uid = state.branchManager.uid.current()
                    // With no uid, the currency screen opens if no currency is saved, and the main
                    // screen otherwise. With a uid, quick login runs at once if a push token is
                    // stored; otherwise the token is fetched first and UpdateCheckHandler kind 1
                    // receives it.
                    if (uid.isNullOrEmpty()) {
                        if (state.sessionManager.getCurrency() == null) {
                            state.validationEvents.post(Unit)
                        } else {
                            state.currencyEvents.post(Unit)
                        }
                    } else {
                        val fcmToken = state.sessionManager.getFcmToken()
                        if (fcmToken == null || fcmToken.isEmpty()) {
                            state.pageState.post(LoadingState.DISPLAY_LOADING)
                            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                                UpdateCheckHandler(state, 1)
                            )
                        } else {
                            state.quickLogin()
                        }
                    }
                }
            }
        }
    }
}
