/*
 * Builds one Koin-managed object per call: Koin calls invoke with the resolving scope, and the
 * definitionId fixed at construction selects one when branch. Each branch pulls its constructor
 * arguments from that scope with get or androidContext, so resolution cascades into whatever other
 * definitions those types map to. The result is typed Any, so whoever registers the instance
 * decides the declared type. The ParametersHolder is accepted to fit the Function2 shape Koin
 * expects but is never read, so parameters passed at injection time have no effect here.
 */
package app.base

import android.app.Application
import app.affiliate.AffiliateLinkStore
import app.affiliate.AppsFlyerManager
import app.affiliate.AuthRepository
import app.affiliate.AuthRepository2
import app.affiliate.ContextHolder
import app.affiliate.ColorResolver
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.bank.AddBankViewModel
import app.bank.DepositViewModel
import app.bank.WithdrawViewModel
import app.home2.BlogViewModel
import app.home2.MainViewModel
import app.home2.ProfileViewModel
import app.register.AuthenticateViewModel
import app.register.LoginViewModel
import app.register.ProviderViewModel
import app.register.RegisterViewModel2
import app.register.SpinnerViewModel
import affiliate.SideCommViewModel
import affiliate.SignatureViewModel
import com.evneren.togel4d.base.BaseApplication
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.network.ApiClient2
import app.provider.AndroidContextProvider
import app.repository.AccountRepository
import app.repository.AuthenticateRepository
import app.repository.BetRepository
import app.repository.MainRepository
import app.repository.Repository
import app.repository.WalletRepository

/**
 * Koin definition body; [definitionId] selects which single or view model it builds.
 */
class DefinitionLambdaSized(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Arguments are resolved left to right in each constructor call. If any requested type has no
     * definition in the scope, Koin throws at that get and no instance is built. Because each call
     * constructs anew, whether callers share one instance depends only on how this lambda is
     * registered.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Ids 0 to 18 map to named branches and every other id falls through to a new
        // BetRepository. For example, 3 yields a LoginViewModel, while 19 or -1 silently yields a
        // BetRepository rather than failing.
        return when (definitionId) {
            // androidContext() returns the context Koin was started with, and Koin throws if no
            // Android context was declared at startup.
            0 -> ContextHolder(
                context = scope.androidContext()
            )
            // Takes an AndroidContextProvider from the scope rather than the raw context, so
            // resolving SessionManager first resolves that provider's own definition.
            1 -> SessionManager(
                context = scope.get<AndroidContextProvider>()
            )
            2 -> AuthRepository2(
                context = scope.androidContext()
            )
            // Needs six resolvable definitions, and SessionManager among them in turn pulls
            // AndroidContextProvider.
            3 -> LoginViewModel(
                application = scope.get<Application>(),
                repository = scope.get<AuthenticateRepository>(),
                sessionManager = scope.get<SessionManager>(),
                appsFlyer = scope.get<AppsFlyerManager>(),
                packageSignal = scope.get<SignalManager>(),
                affiliateStore = scope.get<AffiliateLinkStore>()
            )
            4 -> WithdrawViewModel(
                application = scope.get<Application>(),
                walletRepository = scope.get<WalletRepository>(),
                mainRepository = scope.get<MainRepository>(),
                signatureManager = scope.get<SignatureManager>(),
                appsFlyerManager = scope.get<AppsFlyerManager>(),
                signalManager = scope.get<SignalManager>()
            )
            5 -> AuthenticateViewModel(
                application = scope.get<Application>(),
                sessionManager = scope.get<SessionManager>(),
                accountRepository = scope.get<AuthenticateRepository>()
            )
            6 -> AddBankViewModel(
                application = scope.get<Application>(),
                walletRepository = scope.get<WalletRepository>(),
                signatureManager = scope.get<SignatureManager>(),
                signalManager = scope.get<SignalManager>()
            )
            7 -> DepositViewModel(
                application = scope.get<Application>(),
                betRepository = scope.get<BetRepository>(),
                sessionManager = scope.get<SessionManager>(),
                authRepository = scope.get<AuthRepository>(),
                packageSignal = scope.get<SignalManager>()
            )
            8 -> SpinnerViewModel(
                application = scope.get<Application>(),
                signal = scope.get<SignalManager>()
            )
            9 -> ProfileViewModel(
                application = scope.get<Application>(),
                authenticateRepository = scope.get<AuthenticateRepository>(),
                sessionManager = scope.get<SessionManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            10 -> BlogViewModel(
                application = scope.get<Application>(),
                mainRepository = scope.get<MainRepository>(),
                packageSignal = scope.get<SignalManager>()
            )
            11 -> ProviderViewModel(
                application = scope.get<Application>(),
                signal = scope.get<SignalManager>()
            )
            12 -> SignatureViewModel(
                application = scope.get<Application>(),
                repository = scope.get<Repository>(),
                signatureManager = scope.get<SignatureManager>(),
                signalManager = scope.get<SignalManager>()
            )
            13 -> SideCommViewModel(
                application = scope.get<Application>(),
                repo = scope.get<Repository>(),
                signalManager = scope.get<SignalManager>()
            )
            14 -> MainViewModel(
                application = scope.get<Application>(),
                walletRepository = scope.get<WalletRepository>(),
                mainRepository = scope.get<MainRepository>(),
                sessionManager = scope.get<SessionManager>(),
                colorResolver = scope.get<ColorResolver>(),
                packageSignal = scope.get<SignalManager>(),
                affiliateStore = scope.get<AffiliateLinkStore>()
            )
            // Returns the running application Koin was started with, so this instance is the same
            // one Koin returns for scope.get<Application>().
            15 -> scope.androidContext() as BaseApplication
            // Uses the same authentication repository, session and signal bindings as
            // LoginViewModel, plus SignatureManager, so both share whatever scoping those
            // definitions have.
            16 -> RegisterViewModel2(
                application = scope.get<Application>(),
                repository = scope.get<AuthenticateRepository>(),
                sessionManager = scope.get<SessionManager>(),
                signatureManager = scope.get<SignatureManager>(),
                appsFlyer = scope.get<AppsFlyerManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            // Combines the startup Android context with a SessionManager resolved from the scope,
            // so building the client also triggers the SessionManager chain.
            17 -> ApiClient2(
                context = scope.androidContext(),
                sessionManager = scope.get<SessionManager>()
            )
            // Needs nothing from the scope, so this branch cannot fail on missing definitions.
            18 -> AccountRepository()
            else -> BetRepository()
        }
    }
}
