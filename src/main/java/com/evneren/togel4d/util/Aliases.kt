package com.evneren.togel4d.util

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias StringUtils = app.util.HtmlUtils
/**
 * UiUtils and ViewUtils name the same class, so the two imports mix freely.
 */
typealias UiUtils = app.util.ViewUtils
typealias ViewUtils = app.util.ViewUtils
