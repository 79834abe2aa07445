package com.evneren.togel4d.common.util

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias EventSubject<T> = app.state.EventSubject<T>
