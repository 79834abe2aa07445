package app.list.adapters

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
// The order detail's round providers are image addresses shown by the PhotoAdapter on its rvImage.
typealias OrderDetailAdapter = PhotoAdapter
