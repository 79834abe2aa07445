/*
 * Maps failures from Retrofit calls to ErrorInfo values for a caller's callback. An HTTP error
 * body is parsed through two fallbacks. Network failures map to fixed string ids. The context
 * supplies strings and the toast, and it starts the splash activity when the session has expired.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.affiliate.SessionManager
import com.evneren.togel4d.R
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.ErrorResponse
import com.evneren.togel4d.server.response.RootResponse
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class ApiClient2(
    @SuppressLint("StaticFieldLeak") val context: Context,
    val sessionManager: SessionManager
) {

    /**
     * Turns a failed request into an ErrorInfo for onError. A 401 clears the session and restarts
     * the app from the splash screen instead, and onError is not called. The order matters:
     * SocketTimeoutException is an IOException, so it is tested first.
     */
    fun handleResponseError(throwable: Throwable, onError: (ErrorInfo) -> Unit) {
        // errorCode1 is the code for every failure except a plain IOException, which gets
        // errorCode.
        val errorCode1 = 0
        val errorCode = 502
        when (throwable) {
            is HttpException -> {
                val response = throwable.response()
                // string() consumes the body, so it is read once here and shared by both parse
                // attempts. With no response, the body is null and the code is 0. That is not 401,
                // so it falls through: both parses return null and throw, and the generic message
                // is given.
                val errorBody = response?.errorBody()?.string()
                val code = response?.code() ?: 0
                if (code == 401) {
                    sessionManager.clear()
                    val intent = Intent(context, CustomSplashScreenActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK drops the whole back stack. NEW_TASK
                        // also lets startActivity work from a context that is not an activity.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                    Toast.makeText(context, context.getString(R.string.session_expired), Toast.LENGTH_LONG).show()
                    return
                }
                // The body is read as ErrorResponse, else as RootResponse, else the generic message
                // with code 0 is given.
                val gson = Gson()
                val errorInfo = try {
                    // fromJson returns null for an empty or null body. The explicit throw sends
                    // that case to the next fallback, the same way malformed JSON is handled.
                    val errorResponse = gson.fromJson(errorBody, ErrorResponse::class.java)
                        ?: throw IllegalStateException("empty error body")
                    ErrorInfo(
                        errorMessage = errorResponse.message,
                        code = errorResponse.code,
                        error = errorResponse.error
                    )
                } catch (e: Exception) {
                    try {
                        val rootResponse = gson.fromJson(errorBody, RootResponse::class.java)
                            ?: throw IllegalStateException("empty error body")
                        ErrorInfo(errorMessage = rootResponse.message, code = rootResponse.code)
                    } catch (e2: Exception) {
                        ErrorInfo(errorMessageId = R.string.something_went_wrong_please_try_again, code = errorCode1)
                    }
                }
                onError(errorInfo)
            }

            is SocketTimeoutException ->
                onError(ErrorInfo(errorMessageId = R.string.connection_time_out, code = errorCode1))

            is IOException ->
                onError(ErrorInfo(errorMessageId = R.string.no_internet_access, code = errorCode))

            else ->
                onError(ErrorInfo(errorMessageId = R.string.something_went_wrong_please_try_again, code = errorCode1))
        }
    }
}
