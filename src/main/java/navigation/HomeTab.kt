package navigation

/**
 * The bottom tabs of the main screen; MainViewModel keeps the selected one.
 */
enum class HomeTab {
    /**
     * Declaration order sets ordinal and values(); reordering changes any stored ordinal.
     */
    HOME,
    JOIN_NOW,
    LOGIN,
    WALLET,
    PROFILE,
    LIVECHAT,
}
