/*
 * One function object stands in for three different callbacks. The integer kind, fixed at
 * construction, picks which one runs on every invoke. Kind 0 forwards a BeanSource to
 * BeanDefinition.a, kind 1 acts as a yes/no filter over ContactUs entries, and any other kind acts
 * as a Koin module body that registers sixteen root-scope singletons. The input is untyped, so
 * each branch casts it, and the caller must pass the type that matches the kind it built. No state
 * is kept between calls apart from kind.
 */
package app.di2

import app.affiliate.AffiliateLinkStore
import app.affiliate.ApkDownloadManager
import app.affiliate.AppsFlyerManager
import app.affiliate.AuthRepository
import app.affiliate.AuthRepository2
import app.affiliate.ColorResolver
import app.affiliate.ContextHolder
import app.affiliate.ContextProvider
import app.affiliate.FileStorageManager
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.analytics.AnalyticsTracker
import app.base.AppDefinitions
import app.base.FeatureDefinitions
import app.beans.BeanSource
import app.di3.ServiceDefinitions
import app.modules.DefinitionLambdaSizedD
import app.platform.AndroidContextProvider
import app.support.DefinitionFactories
import com.evneren.togel4d.base.BaseApplication
import com.evneren.togel4d.server.response.ContactUs
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * kind never changes after construction, so an instance always takes the same branch; every value
 * other than 0 and 1, negatives included, falls into the module branch.
 */
class AppFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The return type is Any? because the branches give back different things: whatever
     * BeanDefinition.a returns, a Boolean, or Unit.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // The cast is to a non-null type, so a null input or any input that is not a BeanSource
        // throws ClassCastException here.
        0 -> BeanDefinition.a(input as BeanSource)
        // Example: key "whatsapp_otp" with value "123" gives true, key "email" with value "" gives
        // true, and key "email" with value "a@b" gives false.
        1 -> run {
            // True when the contact has no value or is one of the WhatsApp bot/forgot/OTP entries
            val contact = input as ContactUs?
            val value = contact?.value
            // Because || short-circuits, a null or empty value returns true without the key checks
            // running; a null contact reaches this point through the safe calls and also yields
            // true, while a non-null input that is not a ContactUs throws at the cast above.
            if (value.isNullOrEmpty() ||
                contact?.key == "whatsapp_bot" || contact?.key == "whatsapp_forgot" || contact?.key == "whatsapp_otp"
            ) true else false
        }
        else -> run {
            // Registers every singleton of the module in the root scope
            val module = input as Module
            // The root qualifier is read once and shared, so all sixteen definitions are bound to
            // the same root scope qualifier.
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            // Each block follows the same three steps: build a singleton factory from a
            // BeanDefinition that names the type and its builder object, queue it for eager
            // creation if the module asks for that, then wrap it in a KoinDefinition. The integer
            // handed to AppDefinitions and the other builder classes is passed through unchanged;
            // what each value builds lives in those classes.
            val factory = DefinitionFactories.newSingleFactory<BaseApplication>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = BaseApplication::class,
                definition = AppDefinitions(15), kind = Kind.Singleton), module)
            // When _createdAtStart is false the singleton is created lazily on first lookup; when
            // it is true, the factory goes to prepareForCreationAtStart so it is built as the Koin
            // application starts.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            KoinDefinition(module, factory)
            val factory1 = DefinitionFactories.newSingleFactory<AndroidContextProvider>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = AndroidContextProvider::class,
                definition = ServiceDefinitions(1), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory1)
            }
            KoinDefinition(module, factory1)
            // Block order only sets the order in which definitions are added to the module; a lazy
            // singleton looks up its own dependencies when its builder first runs, not at this
            // point.
            val factory2 = DefinitionFactories.newSingleFactory<SessionManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = SessionManager::class,
                definition = AppDefinitions(1), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory2)
            }
            KoinDefinition(module, factory2)
            val factory3 = DefinitionFactories.newSingleFactory<SignatureManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = SignatureManager::class,
                definition = FeatureDefinitions(1), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory3)
            }
            KoinDefinition(module, factory3)
            val factory4 = DefinitionFactories.newSingleFactory<AnalyticsTracker>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = AnalyticsTracker::class,
                definition = DefinitionLambdaSizedD(3), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory4)
            }
            KoinDefinition(module, factory4)
            // Each primary type appears once in this branch, so no two definitions here compete
            // for the same type; a second definition for a type already listed would fall under
            // Koin's override rules.
            val factory5 = DefinitionFactories.newSingleFactory<ColorResolver>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = ColorResolver::class,
                definition = ServiceDefinitions(2), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory5)
            }
            KoinDefinition(module, factory5)
            val factory6 = DefinitionFactories.newSingleFactory<AuthRepository2>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = AuthRepository2::class,
                definition = AppDefinitions(2), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory6)
            }
            KoinDefinition(module, factory6)
            val factory7 = DefinitionFactories.newSingleFactory<LanguageManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = LanguageManager::class,
                definition = FeatureDefinitions(2), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory7)
            }
            KoinDefinition(module, factory7)
            // The sixteen blocks draw on four builder classes, each with its own index, so the
            // same number names different builders in different classes, as 1 does for
            // ServiceDefinitions, AppDefinitions and FeatureDefinitions.
            val factory8 = DefinitionFactories.newSingleFactory<AppsFlyerManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = AppsFlyerManager::class,
                definition = DefinitionLambdaSizedD(4), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory8)
            }
            KoinDefinition(module, factory8)
            val factory9 = DefinitionFactories.newSingleFactory<AuthRepository>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = AuthRepository::class,
                definition = ServiceDefinitions(3), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory9)
            }
            KoinDefinition(module, factory9)
            val factory10 = DefinitionFactories.newSingleFactory<ApkDownloadManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = ApkDownloadManager::class,
                definition = ServiceDefinitions(18), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory10)
            }
            KoinDefinition(module, factory10)
            val factory11 = DefinitionFactories.newSingleFactory<FileStorageManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = FileStorageManager::class,
                definition = FeatureDefinitions(19), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory11)
            }
            KoinDefinition(module, factory11)
            val factory12 = DefinitionFactories.newSingleFactory<SignalManager>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = SignalManager::class,
                definition = DefinitionLambdaSizedD(21), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory12)
            }
            KoinDefinition(module, factory12)
            // ContextHolder and ContextProvider both use index 0, but from AppDefinitions and
            // FeatureDefinitions respectively, so they are built by separate builders.
            val factory13 = DefinitionFactories.newSingleFactory<ContextHolder>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = ContextHolder::class,
                definition = AppDefinitions(0), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory13)
            }
            KoinDefinition(module, factory13)
            val factory14 = DefinitionFactories.newSingleFactory<ContextProvider>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = ContextProvider::class,
                definition = FeatureDefinitions(0), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory14)
            }
            KoinDefinition(module, factory14)
            // New singletons are added by copying a block with a fresh factory variable, keeping
            // the createdAtStart check so that an eager module still queues them.
            val factory15 = DefinitionFactories.newSingleFactory<AffiliateLinkStore>(BeanDefinition(
                scopeQualifier = rootQualifier, primaryType = AffiliateLinkStore::class,
                definition = DefinitionLambdaSizedD(2), kind = Kind.Singleton), module)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory15)
            }
            KoinDefinition(module, factory15)
            // This branch yields Unit, as a module body that returns nothing would, so a caller
            // using this kind gets no value back.
            Unit
        }
    }
}
