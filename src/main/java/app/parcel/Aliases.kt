package app.parcel

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias NumberFormatter = app.util.HtmlUtils
