package app.bet.model

// Names the bet-one handlers import from this package.
typealias BetField = app.common.BetField
