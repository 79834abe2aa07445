/*
 * Chooses one of several two-argument functions by the kind fixed at construction. Kind 0 merges
 * one coroutine context element into an accumulated context. Every other kind acts as a Koin
 * definition: it receives a Scope and a ParametersHolder, resolves its dependencies from the scope
 * with get, and returns a newly built object. Any kind with no branch of its own, including
 * negative values, falls to the else branch and yields a Repository. Callers must pass the
 * argument types each branch casts to, or the cast throws.
 */
package app.di3

import android.app.Application
import android.content.Context
import app.affiliate.AppsFlyerManager
import app.affiliate.AuthRepository
import app.affiliate.ApkDownloadManager
import app.affiliate.ColorResolver
import app.affiliate.FileStorageManager
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import affiliate.AffiliateGroupViewModel
import affiliate.BonusCommissionViewModel
import affiliate.ReferralViewModel
import affiliate.UserListViewModel
import app.bank.HistoryViewModel
import app.bank.HomeViewModel
import app.bank.WalletViewModel
import app.bank.WithdrawalViewModel
import app.bet.BetViewModel
import app.home.AppsFlyerViewModel
import app.home.PreloadViewModel
import app.home2.ContactListViewModel
import app.home2.LanguageViewModel
import app.register.RegisterViewModel
import com.evneren.togel4d.server.response.GetAffiliateGroupData
import provider.AndroidContextProvider
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.c_2
import repository.AuthenticateRepository
import repository.BetRepository
import repository.HomeRepository
import repository.MainRepository
import repository.Repository
import repository.WalletRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import util.LiveDataFactory

/**
 * kind is the only state, so a given instance runs the same branch on every call.
 */
class ServiceDefinitions(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * p1 and p2 are untyped and each branch casts them itself, so a null or mismatched argument
     * throws inside the branch rather than at the call site.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Matches the accumulator shape of CoroutineContext.fold: acc is the running result
            // and element is the next item being added.
            0 -> {
                // Merges one element into the accumulated context, keeping the interceptor outermost
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element

                // Dropping any element with the same key first means the incoming element replaces
                // an old one instead of both being kept.
                val removed = acc.minusKey(element.key)
                // For example, if acc holds only one element and it has the same key as element,
                // the remainder is empty and element alone is returned.
                if (removed === EmptyCoroutineContext) return element

                val interceptor = removed.get(ContinuationInterceptor.Key)
                // With no interceptor left in the remainder, no reordering is needed.
                if (interceptor == null) return c_2(element, removed)
                val left = removed.minusKey(ContinuationInterceptor.Key)
                // This is reached when the interceptor was the only other element, so no inner
                // pair is built.
                if (left === EmptyCoroutineContext) return c_2(interceptor, element)
                // Example: acc = {job, dispatcher} and element = name. Then removed keeps both,
                // interceptor = dispatcher and left = {job}, giving c_2(dispatcher, c_2(name,
                // job)).
                return c_2(interceptor, c_2(element, left))
            }
            // Kinds 1 to 18 and the else branch share one pattern: ParametersHolder is cast but
            // not read, and each dependency comes from scope.get with no qualifier and no
            // parameters.
            1 -> {
                val scope : Scope = p1 as Scope
                val parameters : ParametersHolder = p2 as ParametersHolder
                // androidContext() reads the Android Context registered with Koin, so this kind
                // fails if Koin was started without one.
                val androidContext = scope.androidContext()
                return AndroidContextProvider(androidContext)
            }
            2 -> {
                val  scope : Scope = p1 as Scope
                val parameters : ParametersHolder = p2 as ParametersHolder
                val androidContext = scope.androidContext()
                // Like kind 1, this needs Koin to have been given an Android context.
                return ColorResolver(androidContext)
            }
            3 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Built with no dependencies, so nothing is resolved from the scope.
                return AuthRepository()
            }
            4 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Arguments are resolved in constructor order; if any of the six types has no
                // definition, get throws and no view model is built.
                return WithdrawalViewModel(scope.get<Application>(Application::class,null, null),scope.get<WalletRepository>(WalletRepository::class,null, null),scope.get<SessionManager>(SessionManager::class,null, null),scope.get<SignatureManager>(SignatureManager::class,null, null),scope.get<AppsFlyerManager>(AppsFlyerManager::class,null, null),scope.get<SignalManager>(SignalManager::class,null, null))
            }
            5 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Each of these five lookups runs before construction, so this kind needs all five
                // types registered in the scope.
                val application = scope.get<Application>(Application::class,null, null)
                val walletRepository = scope.get<WalletRepository>(WalletRepository::class,null, null)
                val signatureManager = scope.get<SignatureManager>(SignatureManager::class,null, null)
                val appsFlyerManager = scope.get<AppsFlyerManager>(AppsFlyerManager::class,null, null)
                val signalManager = scope.get<SignalManager>(SignalManager::class,null, null)
                val viewModel = WalletViewModel(application)
                // The created holders are discarded
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                // The eighth holder is the only one here given an initial value, false; the last
                // two come from createEvent.
                LiveDataFactory.createWithValue(false)
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.createEvent()
                LiveDataFactory.createEvent()
                return viewModel
            }
            6 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                return AppsFlyerViewModel(scope.get<Application>(Application::class,null, null),scope.get<AppsFlyerManager>(AppsFlyerManager::class,null, null))
            }
            7 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Resolves the same set as kind 4 minus SessionManager and SignatureManager.
                return HistoryViewModel(scope.get<Application>(Application::class,null, null),scope.get<WalletRepository>(WalletRepository::class,null, null),scope.get<AppsFlyerManager>(AppsFlyerManager::class,null, null),scope.get<SignalManager>(SignalManager::class,null, null))
            }
            8 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Kinds 8 and 9 pass their arguments in the same order: application, a feature
                // repository, WalletRepository, SessionManager, then SignalManager.
                return BetViewModel(scope.get<Application>(Application::class,null, null),scope.get<BetRepository>(BetRepository::class,null, null),scope.get<WalletRepository>(WalletRepository::class,null, null),scope.get<SessionManager>(SessionManager::class,null, null),scope.get<SignalManager>(SignalManager::class,null, null))
            }
            9 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                return HomeViewModel(scope.get<Application>(Application::class,null, null),scope.get<HomeRepository>(HomeRepository::class,null, null),scope.get<WalletRepository>(WalletRepository::class,null, null),scope.get<SessionManager>(SessionManager::class,null, null),scope.get<SignalManager>(SignalManager::class,null, null))
            }
            10 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Kinds 10 and 11 both take only the application and Repository.
                return ReferralViewModel(scope.get<Application>(Application::class,null, null),scope.get<Repository>(Repository::class,null, null))
            }
            11 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                return BonusCommissionViewModel(scope.get<Application>(Application::class,null, null),scope.get<Repository>(Repository::class,null, null))
            }
            12 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Order follows UserListViewModel's constructor: Application, SessionManager, then
                // HomeRepository.
                return UserListViewModel(scope.get<Application>(Application::class,null, null),scope.get<SessionManager>(SessionManager::class,null, null),scope.get<HomeRepository>(HomeRepository::class,null, null))
            }
            13 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                return PreloadViewModel(scope.get<Application>(Application::class,null, null))
            }
            14 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                val application = scope.get<Application>(Application::class,null, null)
                // As in kind 5, all three lookups run first, so Repository and SignalManager must
                // be registered for this kind to succeed.
                val repository = scope.get<Repository>(Repository::class,null, null)
                val signalManager = scope.get<SignalManager>(SignalManager::class,null, null)
                val viewModel = AffiliateGroupViewModel(application)
                // The created holders are discarded
                LiveDataFactory.create()
                LiveDataFactory.create()
                LiveDataFactory.create()
                // Only the fourth holder starts with a value, a GetAffiliateGroupData instance;
                // the sixth comes from createEvent.
                LiveDataFactory.createWithValue(GetAffiliateGroupData(null, "", null))
                LiveDataFactory.create()
                LiveDataFactory.createEvent()
                return viewModel
            }
            15 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                val application = scope.get<Application>(Application::class,null, null)
                val mainRepository = scope.get<MainRepository>(MainRepository::class,null, null)
                val sessionManager = scope.get<SessionManager>(SessionManager::class,null, null)
                // Arguments go in as sessionManager, application, mainRepository, unlike the
                // application-first order elsewhere; this must match ContactListViewModel's
                // constructor.
                return ContactListViewModel(sessionManager,application,mainRepository)
            }
            16 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Uses the same six dependency types and order as kind 4, with
                // AuthenticateRepository in place of WalletRepository.
                return RegisterViewModel(scope.get<Application>(Application::class,null, null),scope.get<AuthenticateRepository>(AuthenticateRepository::class,null, null),scope.get<SessionManager>(SessionManager::class,null, null),scope.get<SignatureManager>(SignatureManager::class,null, null),scope.get<AppsFlyerManager>(AppsFlyerManager::class,null, null),scope.get<SignalManager>(SignalManager::class,null, null))
            }
            17 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // Resolves LanguageManager, which no other kind here requests.
                return LanguageViewModel(scope.get<Application>(Application::class,null, null),scope.get<SessionManager>(SessionManager::class,null, null),scope.get<LanguageManager>(LanguageManager::class,null, null))
            }
            18 -> {
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                // ApkDownloadManager depends only on FileStorageManager, which must be registered
                // in the same Koin context.
                return ApkDownloadManager(scope.get<FileStorageManager>(FileStorageManager::class,null, null))
            }
            else -> {
                // Any kind not matched above ends here; the arguments must still be a Scope and a
                // ParametersHolder, or the casts throw.
                val scope: Scope = p1 as Scope
                val parameters: ParametersHolder = p2 as ParametersHolder
                return Repository()
            }
        }
    }
}
