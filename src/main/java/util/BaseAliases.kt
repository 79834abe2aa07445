package util

/** The screen's lifecycle a view model is handed: its dispose bag. */
typealias ScreenLifecycle = app.util.DisposeBag
