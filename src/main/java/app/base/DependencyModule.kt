/*
 * Registers the app's view models and a few helper classes with a Koin module, so screens can
 * obtain them by type. The object is a Function1<Module, Unit>, which Kotlin treats as the same
 * type as Module.() -> Unit, so it can be passed wherever Koin expects a module-declaration
 * lambda. Each call in invoke adds one factory definition keyed by its class. Constructor
 * parameters are resolved from the container only when an instance is requested.
 */
package app.base

import app.bank.AddBankViewModel
import app.bank.HistoryViewModel
import app.bank.MasterDataViewModel
import app.bank.WalletViewModel
import app.bank.WithdrawViewModel
import app.bank.WithdrawalViewModel
import app.bank.HomeViewModel as BankHomeViewModel
import app.bet.BetOneViewModel
import app.bet.BetTwoViewModel
import app.bet.BetViewModel
import app.callback.PackageInfoViewModel
import app.callback.PasswordViewModel
import app.callback.ProfileViewModel
import app.callback.HomeViewModel as CallbackHomeViewModel
import app.home.AppsFlyerViewModel
import app.home.HomeViewModel
import app.home.PartnershipViewModel
import app.home.PreloadViewModel
import app.home.RandomHotNumberViewModel
import app.home2.AppUpdateViewModel
import app.home2.ArticleViewModel
import app.home2.BlogViewModel
import app.home2.ContactListViewModel
import app.home2.ContactUsViewModel
import app.home2.FontSizeViewModel
import app.home2.LanguageViewModel
import app.home2.MainViewModel
import app.home2.PackageViewModel
import app.home2.PromotionViewModel
import app.register.CurrencyViewModel
import app.register.ProviderViewModel
import app.register.RegisterViewModel
import app.register.RegisterViewModel2
import app.register.SpinnerViewModel
import affiliate.AddAffiliateMemberViewModel
import affiliate.BonusCommissionViewModel
import affiliate.ReferralListViewModel
import affiliate.ReferralViewModel
import affiliate.SideCommViewModel
import affiliate.SignatureViewModel
import affiliate.UserListViewModel
import app.bank.HistoryDetailViewModel
import app.home2.SettingViewModel
import app.listeners2.CustomAppNameAndIconViewModel
import app.register.BeanTypeA
import app.register.BeanTypeD
import app.viewmodel.AnnouncementListDialogViewModel
import viewmodel.BetThreeViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.new

/**
 * Koin module that registers the app's view models and related classes.
 */
object DependencyModule : Function1<Module, Unit> {
    /**
     * Registers every definition of this module as a factory in the root scope.
     */
    override fun invoke(module: Module) {
        // Unlike single, factory builds a fresh instance on every lookup. new(::Type) calls the
        // constructor and fills each parameter with get(), so every constructor dependency must be
        // registered in the container, or the lookup fails at request time rather than here.
        module.factory { new(::SpinnerViewModel) }
        module.factory { new(::ProviderViewModel) }
        module.factory { new(::MainViewModel) }
        module.factory { new(::RegisterViewModel) }
        module.factory { new(::RegisterViewModel2) }
        // This is app.home.HomeViewModel. The two other classes with this simple name come in
        // through import aliases, so all three are distinct keys.
        module.factory { new(::HomeViewModel) }
        module.factory { new(::PasswordViewModel) }
        module.factory { new(::LanguageViewModel) }
        // The alias for app.callback.HomeViewModel exists only in this file; other code refers to
        // the class by its real name.
        module.factory { new(::CallbackHomeViewModel) }
        module.factory { new(::ProfileViewModel) }
        module.factory { new(::WithdrawalViewModel) }
        module.factory { new(::WithdrawViewModel) }
        module.factory { new(::PackageViewModel) }
        module.factory { new(::PackageInfoViewModel) }
        module.factory { new(::AppsFlyerViewModel) }
        module.factory { new(::RandomHotNumberViewModel) }
        module.factory { new(::MasterDataViewModel) }
        module.factory { new(::HistoryViewModel) }
        module.factory { new(::AddBankViewModel) }
        module.factory { new(::CurrencyViewModel) }
        module.factory { new(::ContactUsViewModel) }
        module.factory { new(::BetViewModel) }
        module.factory { new(::BetTwoViewModel) }
        module.factory { new(::BetOneViewModel) }
        module.factory { new(::PromotionViewModel) }
        // The alias for app.bank.HomeViewModel gives it its own definition, separate from the
        // other two HomeViewModel classes.
        module.factory { new(::BankHomeViewModel) }
        module.factory { new(::WalletViewModel) }
        module.factory { new(::ReferralViewModel) }
        module.factory { new(::BlogViewModel) }
        module.factory { new(::ArticleViewModel) }
        module.factory { new(::ReferralListViewModel) }
        module.factory { new(::BonusCommissionViewModel) }
        module.factory { new(::UserListViewModel) }
        module.factory { new(::SignatureViewModel) }
        module.factory { new(::AppUpdateViewModel) }
        module.factory { new(::PreloadViewModel) }
        module.factory { new(::SideCommViewModel) }
        module.factory { new(::AddAffiliateMemberViewModel) }
        module.factory { new(::ContactListViewModel) }
        module.factory { new(::PartnershipViewModel) }
        module.factory { new(::FontSizeViewModel) }
        // The view models the splash, currency, settings, order-detail, bet-three and
        // announcement screens ask for.
        module.factory { new(::BeanTypeD) }
        // BeanTypeA and BeanTypeD are registered like the view models, so each lookup also returns
        // a new instance.
        module.factory { new(::BeanTypeA) }
        module.factory { new(::SettingViewModel) }
        module.factory { new(::CustomAppNameAndIconViewModel) }
        module.factory { new(::BetThreeViewModel) }
        module.factory { new(::HistoryDetailViewModel) }
        // The order of these lines does not affect resolution, because each lambda runs only at
        // lookup. A new class needs only its own factory line plus registrations for its
        // constructor dependencies.
        module.factory { new(::AnnouncementListDialogViewModel) }
    }
}
