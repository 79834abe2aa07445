/*
 * Adapts a ProfileFragment and its binding to the HomeViewModel inputs. Session and event inputs
 * are passed straight through from the fragment's subjects. The remaining inputs are click streams
 * on layout views, throttled to one click per 500 milliseconds.
 */
package app.parcel

import databinding.FragmentProfileBinding
import streams.Stream
import app.state.EventSubject
import app.util.LiveDataFactory as RxUtils
import util.ScreenOwner
import app.callback.HomeViewModel as ProfileViewModel

class LayoutProvider(@JvmField val viewModel: ProfileFragment, @JvmField val binding: FragmentProfileBinding) :
    ProfileViewModel.HomeInputs {
    override val session: ScreenOwner
        get() = viewModel.screenOwner()

    override val loginEvent: EventSubject<Unit>
        get() = viewModel.loginEvents

    override val loginError: Stream
        get() = RxUtils.throttleClicks(binding.removeBankLayout, 500L)

    override val logoutEvent: EventSubject<Unit>
        get() = viewModel.logoutEvents

    override val logoutError: Stream
        get() = RxUtils.throttleClicks(binding.topLayout, 500L)

    override val balanceEvent: EventSubject<Unit>
        get() = viewModel.balanceEvents

    override val refreshEvent: EventSubject<Unit>
        get() = viewModel.refreshEvents

    override val blogError: Stream
        get() = RxUtils.throttleClicks(binding.usernameLinearLayout, 500L)

    override val blogError2: Stream
        get() = RxUtils.throttleClicks(binding.addBankLinearLayout, 500L)

    override val walletEvent: EventSubject<Unit>
        get() = viewModel.walletEvents

    override val walletError: Stream
        get() = RxUtils.throttleClicks(binding.editProfileLayout, 500L)
}
