package app.constant

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias HomeMenuType = app.model.HomeMenuType
