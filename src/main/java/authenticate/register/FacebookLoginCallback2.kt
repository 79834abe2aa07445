/*
 * Receives the outcome of a Facebook login on the register screen. A success starts an
 * asynchronous Graph "me" request for id and name, which RegisterActionHandler answers. A cancel
 * or an error shows a message on the fragment and emits its errorEvent, which the fragment
 * forwards to its view model.
 */
package authenticate.register

import android.os.Bundle
import app.loginapi.LoginException
import app.loginapi.LoginResultCallback
import com.evneren.togel4d.R
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

class FacebookLoginCallback2(private val fragment: RegisterFragment?) : LoginResultCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        // onCompleted ignores the handler's kind on this path and reads only the returned JSON.
        val request = GraphRequest.newMeRequest(
            loginResult.accessToken,
            RegisterActionHandler(fragment, 2)
        )
        val parameters = Bundle()
        parameters.putString("fields", "id, name")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        fragment!!.showMessage(fragment.getString(R.string.unknown_error))
        fragment.errorEvent.emit(Unit)
    }

    override fun onError(exception: LoginException) {
        fragment!!.showMessage(exception.message)
        fragment.errorEvent.emit(Unit)
    }
}
