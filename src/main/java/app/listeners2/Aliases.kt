package app.listeners2

/** The custom app name and icon screen's view model under the name app/ui/CallbackDispatcher imports. */
typealias AppNameAndIconViewModel = CustomAppNameAndIconViewModel
