package app.blog

// Names the code imports from this package for classes that stand elsewhere.
typealias UiRunnable = app.base.UiRunnable
