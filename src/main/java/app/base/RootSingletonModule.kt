/*
 * Supplies a Koin module declaration that registers one ApiClient2 from app.api as a singleton in
 * the root scope, with no qualifier and no secondary types, built by ModuleDefinitions(17).
 */
package app.base

import app.api.ApiClient2
import app.parcel.DialogHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Registers ApiClient2 as a singleton in the root scope.
class RootSingletonModule : Function1<Module, Unit> {
   override fun invoke(module: Module) {
      val definition = ModuleDefinitions(17)
      val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
      val factory = DialogHelper.createSingleFactory(
         BeanDefinition(rootScopeQualifier, ApiClient2::class, null, definition, Kind.Singleton, emptyList()),
         module
      )
      // If the module is flagged to create its instances at start, the factory is queued so the
      // client is built when Koin starts rather than on first lookup.
      if (module._createdAtStart) {
         module.prepareForCreationAtStart(factory)
      }

      KoinDefinition(module, factory)
   }
}
