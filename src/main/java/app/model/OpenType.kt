package app.model

/**
 * Where a wallet screen was opened from, sent by name in the "OPEN_TYPE" extra: the profile
 * (withdraw), or which order history to show first.
 */
enum class OpenType {
    /**
     * Sent by name, so renaming an entry changes what the extra carries.
     */
    PROFILE,
    WITHDRAW_ORDER,
    HISTORY_ORDER,
    USER_TRANSFER_ORDER,
}
