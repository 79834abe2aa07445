/*
 * Acts as a second Koin definition body of the same shape, mapping definitionId to a branch that
 * resolves dependencies from the scope and constructs one object. Most branches pass resolved
 * values straight into a constructor. Three branches (5, 13 and 14) instead build their view model
 * from the Application only, after first resolving other definitions from the scope, and then call
 * LiveDataFactory several times before returning the view model. The ParametersHolder is never
 * read, and any id outside 0 to 18 produces a FileStorageManager.
 */
package app.base

import android.app.Application
import android.content.Context
import app.affiliate.AppsFlyerManager
import app.affiliate.ContextProvider
import app.affiliate.FileStorageManager
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.bank.BankAccountViewModel
import app.bank.WalletViewModel
import app.bet.BetOneViewModel
import app.bet.BetViewModel
import app.dashboard.DashboardViewModel
import app.home.PartnershipViewModel
import app.home.RandomHotNumberViewModel
import app.home.HomeViewModel
import app.home2.ArticleViewModel
import app.home2.PackageViewModel
import app.listeners2.SettingViewModel
import app.register.CurrencyViewModel
import affiliate.AffiliateReportViewModel
import affiliate.AffiliateViewModel
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.AccountRepository
import app.repository.AuthenticateRepository
import app.repository.BetRepository
import app.repository.HomeRepository
import app.repository.MainRepository
import app.repository.Repository
import app.repository.WalletRepository
import app.util.LiveDataFactory

/**
 * Koin definition body; [definitionId] selects which single or view model it builds.
 */
class DefinitionLambdaSizedB(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each get can throw when its type has no definition, and every branch resolves its arguments
     * in the order written before it constructs anything.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // For example, id 17 gives an AuthenticateRepository, id 18 a MainRepository, and any
        // other unmatched id, such as 19, falls to the FileStorageManager branch. That branch asks
        // the scope for a plain Context instead of calling androidContext(), so a Context binding
        // must be resolvable.
        return when (definitionId) {
            // Receives the context Koin was started with, which must have been declared at startup
            // or this call throws.
            0 -> ContextProvider(
                context = scope.androidContext()
            )
            // Takes no dependencies, so this branch always constructs without touching the scope.
            1 -> SignatureManager(
            )
            // Depends on SessionManager, whose own definition resolves further providers, so the
            // first LanguageManager request can build that chain.
            2 -> LanguageManager(
                sessionManager = scope.get<SessionManager>()
            )
            3 -> DashboardViewModel(
                application = scope.get<Application>(),
                sessionManager = scope.get<SessionManager>(),
                accountRepository = scope.get<AccountRepository>(),
                mainRepository = scope.get<MainRepository>(),
                walletRepository = scope.get<WalletRepository>(),
                signatureManager = scope.get<SignatureManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            4 -> PackageViewModel(
                application = scope.get<Application>(),
                sessionManager = scope.get<SessionManager>(),
                mainRep = scope.get<MainRepository>(),
                appsFlyerManager = scope.get<AppsFlyerManager>(),
                signalManager = scope.get<SignalManager>()
            )
            // Both repository and signature definitions must still exist, because their get calls
            // run first and throw if either is unregistered, even though neither value reaches the
            // view model.
            5 -> {
                val application = scope.get<Application>()
                // resolved as dependencies, but the view model is built from the application alone
                scope.get<WalletRepository>()
                scope.get<SignatureManager>()
                // The view model is built before the factory calls run, so any exception from
                // those calls happens after construction.
                val viewModel = BankAccountViewModel(application)
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.createEvent()
                // A block's value is its last expression, so this branch yields the view model and
                // not any factory result.
                viewModel
            }
            6 -> RandomHotNumberViewModel(
                application = scope.get<Application>(),
                sessionManager = scope.get<SessionManager>(),
                mainRepository = scope.get<MainRepository>()
            )
            7 -> CurrencyViewModel(
                application = scope.get<Application>(),
                authRepository = scope.get<AuthenticateRepository>(),
                sessionManager = scope.get<SessionManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            8 -> BetViewModel(
                application = scope.get<Application>(),
                betRepository = scope.get<BetRepository>(),
                walletRepository = scope.get<WalletRepository>(),
                sessionManager = scope.get<SessionManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            9 -> BetOneViewModel(
                application = scope.get<Application>(),
                betRepository = scope.get<BetRepository>(),
                sessionManager = scope.get<SessionManager>(),
                appsFlyerManager = scope.get<AppsFlyerManager>(),
                signalManager = scope.get<SignalManager>()
            )
            10 -> WalletViewModel(
                application = scope.get<Application>(),
                walletRepository = scope.get<WalletRepository>(),
                sessionManager = scope.get<SessionManager>()
            )
            11 -> ArticleViewModel(
                application = scope.get<Application>(),
                mainRepository = scope.get<MainRepository>()
            )
            12 -> SettingViewModel(
                application = scope.get<Application>(),
                sessionManager = scope.get<SessionManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            // Resolving Repository and SignalManager first means a missing registration for either
            // stops this branch before AffiliateViewModel exists.
            13 -> {
                val application = scope.get<Application>()
                // resolved as dependencies, but the view model is built from the application alone
                scope.get<Repository>()
                scope.get<SignalManager>()
                val viewModel = AffiliateViewModel(application)
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.createDefault("")
                LiveDataFactory.createDefault("")
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                viewModel
            }
            // Only Repository is resolved beforehand here, so unlike branch 13 this one does not
            // require a SignalManager definition.
            14 -> {
                val application = scope.get<Application>()
                // resolved as a dependency, but the view model is built from the application alone
                scope.get<Repository>()
                val viewModel = AffiliateReportViewModel(application)
                LiveDataFactory.createDefault("")
                LiveDataFactory.createDefault("")
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                viewModel
            }
            15 -> PartnershipViewModel(
                application = scope.get<Application>()
            )
            16 -> HomeViewModel(
                application = scope.get<Application>(),
                repository = scope.get<HomeRepository>(),
                walletRepository = scope.get<WalletRepository>(),
                session = scope.get<SessionManager>(),
                packageSignal = scope.get<SignalManager>()
            )
            17 -> AuthenticateRepository()
            // Both repositories are built with no arguments, so these branches never resolve
            // anything from the scope.
            18 -> MainRepository()
            else -> FileStorageManager(
                context = scope.get<Context>()
            )
        }
    }
}
