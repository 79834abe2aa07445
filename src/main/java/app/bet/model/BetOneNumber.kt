package app.bet.model

/**
 * State of one bet-one option (RV, Box, iBox): not allowed for the current number length,
 * allowed but not chosen, or chosen.
 */
enum class BetOneNumber {
    /**
     * Declared in this order, so the ordinals run 0 to 2.
     */
    DISABLE,
    ENABLE,
    SELECTED,
}
