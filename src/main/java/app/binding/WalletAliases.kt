package app.binding

// Names the wallet and bet rows read for bindings that exist under another name (the same thing,
// joined at no cost; see Aliases.kt for the other screens): the history row, the payment gateway
// card, the digit card, the lottery pool key and the history date filter.
typealias ItemHistoryBinding = LinearFourTextBinding
/**
 * Each alias is the same type as its target, so no function can be overloaded on an alias and its
 * target.
 */
typealias ItemPaymentGatewayBinding = ItemCardBinding
typealias DigitItemBinding = CardTextBinding
typealias LotteryPoolItemBinding = ImageCardBinding
typealias DateFilterBinding = ResultItemBinding
