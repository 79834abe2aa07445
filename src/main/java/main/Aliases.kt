package main

/** The view model CallbackDispatcher 16 handles the error of (the package-info request). */
typealias InfoViewModel = app.home2.PackageViewModel
