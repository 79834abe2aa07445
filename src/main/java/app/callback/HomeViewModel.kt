package app.callback

import android.app.Application
import api.AccountApi
import app.base.BaseViewModel
import app.base.LoadingState
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.server.response.UserBank
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import network.ApiClient
import repository.AccountRepository
import repository.MainRepository
import repository.WalletRepository
import util.ScreenLifecycle
import util.event
import util.state

class HomeViewModel(
    application: Application,
    sessionManager: SessionManager,
    val accountRepository: AccountRepository,
    val mainRepo: MainRepository,
    val walletRepo: WalletRepository,
    val signatureManager: SignatureManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    val userData: Q6.a_2<User> = state()

    val balanceText: Q6.a_2<String> = state()

    val bankList: Q6.a_2<ArrayList<UserBank>> = state()

    // Events
    val userEvent: Q6.b_2<User> = event()
    val toastMessage2: Q6.b_2<String> = event()
    val refreshEvent2: Q6.b_2<Unit> = event()
    val unitEvent: Q6.b_2<Unit> = event()
    val packageInfoEvent: Q6.b_2<GetPackageInfoCover> = event()


    interface HomeInputs {
        val session: ScreenLifecycle
        val loginEvent: Q6.b_2<Unit>
        val loginError: H6.s_2<Unit>
        val logoutEvent: Q6.b_2<Unit>
        val logoutError: H6.s_2<Unit>
        val balanceEvent: Q6.b_2<Unit>
        val refreshEvent: Q6.b_2<Unit>
        val blogError: H6.s_2<ErrorInfo>
        val blogError2: H6.s_2<ErrorInfo>
        val walletEvent: Q6.b_2<Unit>
        val walletError: H6.s_2<ErrorInfo>
    }

    fun loadHomeData() {
        // The state is set before the request starts so the loading view shows while it is in
        // flight.
        pageState.c(LoadingState.LOADING)
        // Account result handling is routed to success and failure handlers of type 1.
        subscribeWithCallbacks(
            ApiClient.create(AccountApi::class.java, 60L).getAccount(),
            SuccessConsumer(this, 1),
            FailureConsumer(this, 1)
        )
    }

    /**
     * Every input stream gets its own consumer, whose type number picks its behaviour; the same
     * class with a different number does different work.
     */
    fun bindInputs(input: HomeInputs) {
        // The screen lifecycle is set before any observer is added.
        screenLifecycle.c(input.session)

        observe(input.loginEvent, EventConsumer(this, 0))

        observe(input.refreshEvent, InputConsumer(this, 1))

        // A balance event reloads all home data rather than only the balance.
        observe(input.balanceEvent, LoadingConsumer(this, 0))

        observe(input.walletEvent, ActionConsumer(this, 0))

        observe(input.walletError, EventConsumer(this, 2))

        observe(input.blogError2, InputConsumer(this, 2))

        // A logout error triggers a profile fetch under the loading state.
        observe(input.logoutError, LoadingConsumer(this, 1))

        // A login error only fires refreshEvent2.
        observe(input.loginError, ActionConsumer(this, 1))

        observe(input.logoutEvent, EventConsumer(this, 3))

        observe(input.blogError, InputConsumer(this, 0))

        // The app-wide signal stream is also observed, so broadcasts such as WALLET_BALANCE reach
        // this model.
        observe(signalManager.events, EventConsumer(this, 1))
    }
}
