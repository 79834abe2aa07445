package app.common

// Names the bet-one handlers import from this package.
typealias SpinnerType = app.model.SpinnerType
