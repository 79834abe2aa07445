package model

// Names the bet-one screen imports from this package.
typealias BetOneNumber = app.bet.model.BetOneNumber
