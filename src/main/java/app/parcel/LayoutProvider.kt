package app.parcel

import app.binding.DetailPanelBinding2 as FragmentProfileBinding
import io.reactivex.rxjava3.core.Observable
import app.state.EventSubject
import app.util.LiveDataFactory as RxUtils
import app.util.DisposeBag as ScreenOwner
import app.callback.HomeViewModel as ProfileViewModel

/**
 * Maps the fragment and its binding onto the view model's inputs. Event subjects come from the
 * fragment, and click streams come from binding views.
 */
class LayoutProvider(@JvmField val viewModel: ProfileFragment, @JvmField val binding: FragmentProfileBinding) :
    ProfileViewModel.HomeInputs {
    override val session: ScreenOwner
        get() = viewModel.disposeBag

    override val loginEvent: EventSubject<Unit>
        get() = viewModel.loginEvents

    override val loginError: Observable<Unit>
        get() = RxUtils.throttleClicks(binding.removeBankLayout, 500L)

    override val logoutEvent: EventSubject<Unit>
        get() = viewModel.logoutEvents

    override val logoutError: Observable<Unit>
        get() = RxUtils.throttleClicks(binding.topLayout, 500L)

    override val balanceEvent: EventSubject<Unit>
        get() = viewModel.balanceEvents

    override val refreshEvent: EventSubject<Unit>
        get() = viewModel.refreshEvents

    override val blogError: Observable<Unit>
        get() = RxUtils.throttleClicks(binding.usernameLinearLayout, 500L)

    override val blogError2: Observable<Unit>
        get() = RxUtils.throttleClicks(binding.addBankLinearLayout, 500L)

    override val walletEvent: EventSubject<Unit>
        get() = viewModel.walletEvents

    override val walletError: Observable<Unit>
        get() = RxUtils.throttleClicks(binding.editProfileLayout, 500L)
}
