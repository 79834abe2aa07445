package app.common

/**
 * The bet-one input that the keypad writes into: the number set, then the amount boxes in screen
 * order (Big, Small, A1-A6, ABC). NONE means no input has the focus. The order is the one the
 * selection consumer relies on through the ordinal.
 */
enum class BetField {
    NUMBER_SET,
    BIG,
    SMALL,
    A1,
    A2,
    A3,
    A4,
    A5,
    A6,
    ABC,
    /**
     * New inputs go before NONE, so the existing inputs' ordinals keep screen order.
     */
    NONE,
}
