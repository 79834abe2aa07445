package number

// Names the bet-one model imports from this package.
typealias BetOneNumber = app.bet.model.BetOneNumber
