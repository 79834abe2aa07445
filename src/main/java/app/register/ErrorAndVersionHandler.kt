/*
 * Turns BeanTypeD request results into state changes by kind: 0 passes an error to handleError, 1
 * ends loading and picks the currency when the RootResponse is accepted, and any other kind posts
 * an accepted version response to versionResult.
 */
package app.register

import app.base.BaseViewModel
import app.base.LoadingState
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonGetVersion
import com.evneren.togel4d.server.response.RootResponse

final class ErrorAndVersionHandler(
    val state: BeanTypeD,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val errorInfo = p1 as ErrorInfo
                state.handleError(errorInfo, true)
            }
            1 -> {
                val rootResponse = p1 as RootResponse
                // Loading ends before the response is checked, so a rejected response still leaves
                // pageState at SUCCESS.
                state.pageState.post(LoadingState.SUCCESS)
                if (BaseViewModel.handleResponse(
                    state,
                    rootResponse,
                    3
                )) {
                    state.selectCurrency()
                }
            }
            else -> {
                val jsonGetVersion = p1 as JsonGetVersion
                // Unlike kind 1, this branch does not change pageState, so it stays at the
                // DISPLAY_LOADING that fetchVersion posted.
                if (BaseViewModel.handleResponse(
                    state,
                    jsonGetVersion,
                    3
                )) {
                    state.versionResult.post(jsonGetVersion)
                }
            }
        }
    }
}
