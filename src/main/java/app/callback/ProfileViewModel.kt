/*
 * Holds the profile form state as streams shared by the profile handlers. There is one validation
 * stream per field, plus the loaded user, the text fields, and the currency and gender choices.
 * Two more streams carry the date-picker and gender-spinner requests. The handlers write into
 * these streams, and the save handler reads them back to build the update request.
 */
package app.callback

import android.app.Application
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.repository.AccountRepository
import app.util.LiveDataFactory
import com.evneren.togel4d.base.GenderData
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.util.ValidateModel

class ProfileViewModel(
    application: Application,
    val repository: AccountRepository,
    val sessionManager: SessionManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    val dobValidation = LiveDataFactory.create<ValidateModel>()
    /** The date-of-birth error from the server goes to the same validation as the form's check. */
    val dobError get() = dobValidation
    val nameValidation = LiveDataFactory.create<ValidateModel>()
    /**
     * phoneValidation is written by the phone check but is left out of the submit check.
     */
    val phoneValidation = LiveDataFactory.create<ValidateModel>()
    val emailValidation = LiveDataFactory.create<ValidateModel>()
    val user = LiveDataFactory.create<User>()
    /**
     * The text fields start as empty strings, so the submit body and the date picker read text
     * rather than null until the user types.
     */
    val dob = LiveDataFactory.createDefault("")
    val name = LiveDataFactory.createDefault("")
    val phone = LiveDataFactory.createDefault("")
    val email = LiveDataFactory.createDefault("")

    val currency = LiveDataFactory.create<Currency>()
    val selectedGender = LiveDataFactory.create<GenderData>()
    /**
     * The filling branch of ProfileEventHandler sets this list with male at index 0 and female at
     * index 1, and spinner positions index into it.
     */
    val genderList = LiveDataFactory.create<ArrayList<GenderData>>()


    val dobPickerEvent = LiveDataFactory.createPublish<String>()
    val spinnerModel = LiveDataFactory.createPublish<SpinnerModel>()
}
