/*
 * Handles the profile save flow chosen by the type code: it reports the email check result, stores
 * the name text, or validates and submits the form. The submit branch maps each field stream to a
 * validity check. Each result goes through the matching handler's type 0 branch, which writes that
 * field's validation stream. The UpdateProfileParam request is sent only if isAllValid accepts the
 * date-of-birth, name and email validations.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer
import app.api.UserApi
import app.base.LoadingState
import app.network.RetrofitClient
import app.callback.ResponseHandler as UserResponseHandler
import app.parcel.DialogHelper
import app.util.ActivityNavigator
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.UpdateProfileParam

class ProfileSaveHandler(private val viewModel: ProfileViewModel, private val type: Int) : Consumer<Any> {

    override fun accept(receivedValue: Any) {
        when (type) {
            0 -> {
                DialogHelper.notifyResult(R.string.email, receivedValue as Boolean, null, 2, viewModel.emailValidation)
            }

            1 -> {
                viewModel.name.onNext((receivedValue as CharSequence).toString())
            }

            else -> {
                // Each pair wires a field to its predicate and to a handler whose type 0 branch
                // writes that field's validation stream, which the check below reads.
                val dobValid = viewModel.dob.map(NonEmptyStringPredicate.instanceZero)
                viewModel.subscribeCombined(dobValid, ProfileDataHandler(viewModel, 0))

                val nameValid = viewModel.name.map(NonBlankStringPredicate.instanceZero)
                viewModel.subscribeCombined(nameValid, ProfileEventHandler(viewModel, 1))

                val phoneValid = viewModel.phone.map(NonEmptyTextPredicate.instanceZero)
                viewModel.subscribeCombined(phoneValid, ProfileFieldHandler(viewModel, 0))

                // The email check uses NonEmptyMapper, which only tests that the String is not
                // empty.
                val emailValid = viewModel.email.map(NonEmptyMapper)
                viewModel.subscribeCombined(emailValid, ProfileSaveHandler(viewModel, 0))

                // The phone validation is not part of the submit check
                val validate = mutableListOf(
                    viewModel.dobValidation,
                    viewModel.nameValidation,
                    viewModel.emailValidation
                )

                if (ActivityNavigator.isAllValid(validate)) {
                    viewModel.run {
                        val body = UpdateProfileParam()
                        // The body takes the current value of each field stream; the gender is
                        // sent as its key, m or f.
                        body.dob = dob.value
                        body.gender = selectedGender.value?.key
                        body.name = name.value
                        // The number is the currency mobile code followed by the phone; a missing
                        // currency gives no code in front.
                        body.number = currency.value?.mobileCode.orEmpty() + phone.value
                        body.email = email.value

                        // Loading is shown before the request; UserResponseHandler and
                        // SwitchLambda, both with type 1, receive the outcome.
                        pageState.onNext(LoadingState.DISPLAY_LOADING)

                        subscribeWithCallbacks(
                            RetrofitClient.create(
                                UserApi::class.java,
                                60L
                            ).updateProfile(body),
                            UserResponseHandler(viewModel, 1),
                            SwitchLambda(viewModel, 1)
                        )
                    }
                }
            }
        }
    }
}
