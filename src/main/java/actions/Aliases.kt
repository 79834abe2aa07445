package actions

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias ViewModelConsumer = app.affiliate.AffiliateLinkConsumer
/**
 * A typealias creates no new class, so both names take the same instances.
 */
typealias ViewModelHandler = app.affiliate.SwitchCallback
