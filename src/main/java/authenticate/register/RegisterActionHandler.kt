/*
 * Serves the register fragment in two roles. As a Graph callback, it turns a Facebook profile
 * response into a social-register event, or into an error event when the response is unusable. As
 * a consumer of view-model outputs, it either opens the spinner picker or runs the fragment's
 * Google sign-in. Graph results flow back only through the fragment's socialRegisterEvent and
 * errorEvent.
 */
package authenticate.register

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.functional.IoConsumer
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

// Classes: RegisterActionHandler
class RegisterActionHandler(private val fragment: RegisterFragment?, private val kind: Int) :
    IoConsumer<Any?>, GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(json: JSONObject?, response: GraphResponse?) {
        val errorEvent = fragment!!.errorEvent
        try {
            // Both keys must be present and non-empty. A missing key makes getString throw, which
            // lands in the catch and shows a message. A null body or an empty value only emits
            // errorEvent, with no message.
            if (json != null && json.getString("id")
                    ?.isNotEmpty() == true
                && json.getString("name")?.isNotEmpty() == true
            ) {
                // The Facebook id fills the first slot and the second stays empty. The Google path
                // in RegisterFragment fills the second slot instead.
                fragment.socialRegisterEvent
                    .emit(
                        SocialRegisterModel(
                            json.getString("id"), "",
                            json.getString("name"), "facebook"
                        )
                    )
            } else {
                errorEvent.emit(Unit)
            }
        } catch (e: JSONException) {
            fragment.showMessage(fragment.getString(R.string.unknown_error))
            errorEvent.emit(Unit)
        }
    }

    // kind 0 opens the spinner picker, any other kind starts the Google sign-in
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here. The picker receives
                // the model under the "OBJECT" extra.
                val item = value as SpinnerModel
                val intent = Intent(fragment!!.hostContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", item)
                fragment.startActivity(intent)
            }

            else -> {
                val googleToken = value as String
                // signInWithGoogle is a suspend function, so it runs in the fragment's
                // lifecycleScope and is cancelled along with the fragment's lifecycle.
                fragment!!.lifecycleScope.launch {
                    fragment.signInWithGoogle(googleToken)
                }
            }
        }
    }
}
