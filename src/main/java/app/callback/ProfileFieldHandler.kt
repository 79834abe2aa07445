/*
 * Handles profile field events chosen by the type code: it reports the phone check result, stores
 * a picked date of birth, or asks for the date picker with the current date.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer
import app.parcel.DialogHelper
import com.evneren.togel4d.R

class ProfileFieldHandler(private val viewModel: ProfileViewModel, private val type: Int) : Consumer<Any> {

    override fun accept(receivedValue: Any) {
        when (type) {
            0 -> {
                DialogHelper.notifyResult(R.string.phone_number, receivedValue as Boolean, null, 2, viewModel.phoneValidation)
            }

            1 -> {
                viewModel.dob.onNext((receivedValue as String).toString())
            }

            else -> {
                val dob = viewModel.dob.value
                // A missing date is sent as an empty string, so the event always fires.
                viewModel.dobPickerEvent.onNext(dob ?: "")
            }
        }
    }
}
