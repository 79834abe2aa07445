package app.input

/** The update dialog's cancel click is UiEventConsumer kind 9 (skip the update, then refresh). */
typealias InputAction = app.home.UiEventConsumer
