package app.form

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
// The register screen's mobile-number validation (ActivityCallbackDispatcher kind 11).
typealias ValidationInputFragment = authenticate.register.RegisterFragment
