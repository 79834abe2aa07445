package app.model

/**
 * The entries of the home menu. The home menu handler picks each entry's action by ordinal, so
 * the order is part of the contract.
 */
enum class HomeMenuType {
    /**
     * Ordinal 0; inserting or reordering entries shifts every later entry's action.
     */
    RESULT,
    LIVE_RESULT,
    REFERRAL,
    PROMOTION,
    BLOG,
    PRIZE_STRUCTURE,
}
