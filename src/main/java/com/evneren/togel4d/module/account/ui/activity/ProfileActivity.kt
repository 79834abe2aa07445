/*
 * Shows the user's profile page. Once the layout is bound, the view model gets its inputs through
 * a ProfileViewProvider built from this activity and the binding. User data, balance text and the
 * bank list are then observed into the binding, while toasts, user events, unit events, package
 * info and refresh events go to handlers on the activity. It ends by emitting on messageEvents.
 */
package com.evneren.togel4d.module.account.ui.activity

import android.os.Bundle

import app.affiliate.AffiliateLinkConsumer
import app.base.BaseActivity
import app.binding.ProfileBinding
import app.binding.DetailPanelBinding2
import app.callback.HomeViewModel
import app.listeners.ActivityCallbackDispatcher
import app.listeners.CallbackDispatcher
import app.listeners.ClickAction
import app.listeners.ProfileCallback
import app.listeners.ProfileViewProvider
import app.listeners.ViewUpdateHandler
import app.state.EventSubject
import app.util.LiveDataFactory

import com.evneren.togel4d.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : BaseActivity() {

    private val viewModel: HomeViewModel by viewModel()
    private lateinit var binding: ProfileBinding

    /**
     * Holds a String and is exposed a second time as packageNameSubject; both names return this
     * same state.
     */
    val stringSubject = LiveDataFactory.mutableState<String>()
    // The package title under the name ActivityCallbackDispatcher 1 writes.
    val packageNameSubject get() = stringSubject
    private val unitSubject = LiveDataFactory.eventSubject<Unit>()
    // Sent when removing the bank is confirmed.
    val logoutEvent: EventSubject<Unit> = LiveDataFactory.createEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailPanelBinding2.inflate(layoutInflater)

        bindLayout(binding)
        observeViewModel(viewModel)
        // All input wiring goes to the view model in this one call, where the other activities
        // make separate subscribeMain calls.
        viewModel.bindInputs(ProfileViewProvider(this, binding))

        val user = viewModel.userData
        val balance = viewModel.balanceText
        val userStateForceUpdate = viewModel.bankList

        observeEvent(user, ActivityCallbackDispatcher(1, binding, this))
        observeEvent(balance, ViewUpdateHandler(1, binding, this))
        observeEvent(userStateForceUpdate, ClickAction(binding, 2))

        observeEvent(viewModel.toastMessage2, ProfileCallback(this, 0))
        observeEvent(viewModel.userEvent, CallbackDispatcher(this, 1))
        observeEvent(viewModel.unitEvent, AffiliateLinkConsumer(this, 4))
        observeEvent(viewModel.packageInfoEvent, ClickAction(this, 3))
        observeEvent(viewModel.refreshEvent2, ProfileCallback(this, 1))

        // Emitted only after bindInputs and every observer are in place.
        messageEvents.emit(Unit)


    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.profile)
}
