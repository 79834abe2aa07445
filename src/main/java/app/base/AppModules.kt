/*
 * Declares the Koin modules the app starts with: a view-model module built from DependencyModule,
 * plus modules that register the repositories, the network client and the Android-bound managers,
 * each as one shared single. Koin creates each single on first request unless it is marked to be
 * created at start. Dependencies pulled with get() are resolved at that moment, so the order of
 * declarations inside a module does not matter.
 */
package app.base

import app.affiliate.AffiliateLinkStore
import app.affiliate.ApkDownloadManager
import app.affiliate.AppsFlyerManager
import app.affiliate.AuthRepository
import app.affiliate.AuthRepository2
import app.affiliate.BluetoothPrinterManager
import app.affiliate.ColorResolver
import app.affiliate.ContextHolder
import app.affiliate.ContextProvider
import app.affiliate.FileStorageManager
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.network.ApiClient2
import app.prefs.AndroidContextProvider
import app.repository.AccountRepository
import app.repository.AuthenticateRepository
import app.repository.BetRepository
import app.repository.HomeRepository
import app.repository.MainRepository
import app.repository.Repository
import app.repository.WalletRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
   val viewModelModule: Module = module(moduleDeclaration = DependencyModule)
   /**
    * Repositories take no constructor arguments, so each can be created on its own without other
    * definitions.
    */
   val repositoryModule: Module = module {
      single { AccountRepository() }
      single { AuthenticateRepository() }
      single { BetRepository() }
      single { HomeRepository() }
      single { MainRepository() }
      single { Repository() }
      single { WalletRepository() }
   }
   /**
    * androidContext() needs the application context to be set when Koin starts; otherwise creating
    * this client throws.
    */
   val networkModule: Module = module { single { ApiClient2(androidContext(), get()) } }
   /**
    * LanguageManager, AppsFlyerManager and ApkDownloadManager resolve one more dependency with
    * get(), which throws on first creation if no started module holds a matching definition.
    */
   val managerModule: Module = module {
      single { AndroidContextProvider(androidContext()) }
      single { SessionManager(androidContext()) }
      single { SignatureManager() }
      single { ColorResolver(androidContext()) }
      single { AuthRepository() }
      single { AuthRepository2(androidContext()) }
      single { LanguageManager(get()) }
      single { AppsFlyerManager(androidContext(), get()) }
      single { FileStorageManager(androidContext()) }
      single { ApkDownloadManager(get()) }
      single { SignalManager() }
      single { ContextHolder(androidContext()) }
      single { ContextProvider(androidContext()) }
      single { AffiliateLinkStore(androidContext()) }
      single { BluetoothPrinterManager(androidContext()) }
   }
}
