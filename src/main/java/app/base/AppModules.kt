package app.base

import app.data.DataModuleDeclarations
import app.network.NetworkModuleDeclarations
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
   /**
    * Each module is built once, when AppModules is first accessed.
    */
   val uiModule: Module = module(moduleDeclaration = UiModuleDeclaration())
   val dataModule: Module = module(moduleDeclaration = DataModuleDeclarations(2))
   val networkModule: Module = module(moduleDeclaration = NetworkModuleDeclarations(2))
   val coreModule: Module = module(moduleDeclaration = RootSingletonModule())
}
