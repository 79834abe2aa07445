package app.base

// Not built (listed in build/not-built.txt): the registrations DependencyModule had for fourteen
// classes this tree does not have (no screen, view model or handler here names them; they belong to
// another version of the app). Koin cannot register a class that is absent, so they stand here.

import app.bank.BankConfigBean
import app.bank.BankDetailBean
import app.bank.BankEntryBean
import app.bank.BankInfoBean
import app.bet.BetEntryBean
import app.home.HomeActionBean
import app.home.HomeBannerBean
import app.home2.HomeContentBean
import app.listeners2.ListenerBean
import app.register.RegisterAccountBean
import app.register.RegisterFormBean
import affiliate.AffiliateFormBean
import affiliate.AffiliateTeamBean
import affiliate.AffiliateUserBean
import org.koin.core.module.Module
import org.koin.core.module.dsl.new

object DependencyModuleLeftovers : Function1<Module, Unit> {
    /**
     * Each class is built through its constructor reference, with Koin resolving every constructor
     * parameter by type from the same graph. Nothing is created until a lookup, so the order of
     * these lines does not matter.
     */
    override fun invoke(module: Module) {
        // Beans are registered the same way as view models, with one new instance per lookup, so
        // callers never receive a shared copy.
        module.factory { new(::RegisterFormBean) }
        module.factory { new(::RegisterAccountBean) }
        module.factory { new(::BankInfoBean) }
        module.factory { new(::BankDetailBean) }
        module.factory { new(::BankEntryBean) }
        module.factory { new(::BankConfigBean) }
        module.factory { new(::BetEntryBean) }
        module.factory { new(::HomeContentBean) }
        module.factory { new(::ListenerBean) }
        module.factory { new(::HomeActionBean) }
        module.factory { new(::AffiliateUserBean) }
        module.factory { new(::AffiliateTeamBean) }
        module.factory { new(::AffiliateFormBean) }
        module.factory { new(::HomeBannerBean) }
    }
}
