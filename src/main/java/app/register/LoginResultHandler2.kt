/*
 * Routes the quick login result: kind 0 handles a JsonQuickLogin, and any other kind passes an
 * ErrorInfo to handleError.
 */
package app.register

import app.base.BaseViewModel
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonQuickLogin

final class LoginResultHandler2(
    val state: BeanTypeD,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val jsonQuickLogin = p1 as JsonQuickLogin
                if (BaseViewModel.handleResponse(
                    state,
                    jsonQuickLogin,
                    3
                )) {
                    val userCover = jsonQuickLogin.data
                    if (userCover != null) {
                        state.userCoverResult.post(userCover)
                    }
                    // This reads the user cover stored in the session, which this branch does not
                    // write. Without a non-empty access token there the flow goes to
                    // selectCurrency; otherwise loginEvents is posted.
                    val storedCover = state.sessionManager.getUserCover()
                    val accessToken = storedCover?.accessToken
                    if (accessToken == null || accessToken.isEmpty()) {
                        state.selectCurrency()
                    } else {
                        state.loginEvents.post(Unit)
                    }
                }
            }
            else -> {
                val errorInfo = p1 as ErrorInfo
                state.handleError(errorInfo, true)
            }
        }
    }
}
