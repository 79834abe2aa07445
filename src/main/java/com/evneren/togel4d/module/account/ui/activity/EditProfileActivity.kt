/*
 * Edits the user's profile. A User passed in the launching intent seeds userSubject. That value,
 * the date of birth, field text changes, spinner clicks and the update button each reach the view
 * model through numbered handler instances. The view model answers on separate streams for user
 * data, date of birth, currency, per-field validation, gender, date picker requests, retries and
 * spinner models, and each stream is bound either to the form or to this activity. A final emit on
 * messageEvents starts the flow once all of this is wired.
 */
package com.evneren.togel4d.module.account.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import app.affiliate.AffiliateLinkConsumer
import app.affiliate.SwitchCallback
import app.base.BaseActivity
import app.binding.BetInputBinding
import app.callback.ProfileSaveHandler
import app.callback.ProfileFieldHandler
import app.callback.ProfileEventHandler
import app.callback.ProfileDataHandler
import app.callback.ProfileViewModel
import app.listeners.CallbackDispatcher
import app.listeners.ClickAction
import app.listeners.EditProfileGenderConsumer
import app.listeners.EditProfileValidationConsumer
import app.listeners.ViewUpdateHandler
import app.state.MutableState
import app.util.LiveDataFactory

import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.User

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileActivity : BaseActivity() {

    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var binding: BetInputBinding


    private val userSubject: MutableState<User> = LiveDataFactory.create()
    /**
     * Public, unlike userSubject; its values reach the view model through ProfileFieldHandler 1.
     */
    val dateOfBirth: MutableState<String> = LiveDataFactory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // API 33 and up use the typed getParcelableExtra overload. Older levels read an
            // untyped Parcelable and cast it with as?, so a missing or non-User extra leaves
            // userSubject unset instead of throwing.
            val user = if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra("OBJECT", User::class.java)
            else it.getParcelableExtra<Parcelable>("OBJECT") as? User

            user?.let {
                userSubject.set(it)
            }
        }

        binding = BetInputBinding.inflate(layoutInflater)

        bindLayout(binding)
        observeViewModel(viewModel)
        // The dispose bag is handed over before any of the subscribeMain calls below.
        viewModel.disposable.set(disposeBag)
        viewModel.subscribeMain(userSubject, ProfileDataHandler(viewModel, 1))
        viewModel.subscribeMain(messageEvents, ProfileEventHandler(viewModel, 2))
        viewModel.subscribeMain(dateOfBirth, ProfileFieldHandler(viewModel, 1))

        viewModel.subscribeMain(binding.fifthSpinner.textChanges(), ProfileSaveHandler(viewModel, 1))
        viewModel.subscribeMain(binding.fourthSpinner.textChanges(), ProfileDataHandler(viewModel, 2))
        viewModel.subscribeMain(binding.secondSpinner.textChanges(), ProfileEventHandler(viewModel, 3))
        // The first and third spinners feed clicks through throttleClick, while the second, fourth
        // and fifth feed text changes.
        viewModel.subscribeMain(binding.firstSpinner.throttleClick, ProfileFieldHandler(viewModel, 2))
        viewModel.subscribeMain(LiveDataFactory.throttleClicks(binding.updateButton, 500L), ProfileSaveHandler(viewModel, 2))
        viewModel.subscribeMain(binding.thirdSpinner.throttleClick, ProfileDataHandler(viewModel, 3))
        // Events from the view model's own signalManager are routed back into it through
        // ProfileEventHandler 0.
        viewModel.subscribeMain(viewModel.signalManager.events, ProfileEventHandler(viewModel, 0))

        observeEvent(viewModel.user, CallbackDispatcher(binding, 0))
        observeEvent(viewModel.dob, AffiliateLinkConsumer(binding, 3))
        observeEvent(viewModel.currency, ClickAction(binding, 1))
        observeEvent(viewModel.nameValidation, EditProfileValidationConsumer(binding, this, 0))
        observeEvent(viewModel.phoneValidation, ViewUpdateHandler(0, binding, this))
        observeEvent(viewModel.emailValidation, EditProfileValidationConsumer(binding, this, 1))
        // EditProfileGenderConsumer serves both date-of-birth validation, with 1, and gender
        // selection, with 0.
        observeEvent(viewModel.dobValidation, EditProfileGenderConsumer(binding, this, 1))
        observeEvent(viewModel.selectedGender, EditProfileGenderConsumer(binding, this, 0))
        observeEvent(viewModel.dobPickerEvent, AffiliateLinkConsumer(this, 2))
        observeEvent(viewModel.retryEvent, ClickAction(this, 0))
        observeEvent(viewModel.spinnerModel, SwitchCallback(this, 1))

        // This emit runs after every subscription, so ProfileEventHandler is already listening
        // when the first event fires. Emitting earlier would drop it.
        messageEvents.emit(Unit)



    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.edit_profile)
}
