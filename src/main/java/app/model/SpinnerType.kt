package app.model

/**
 * What a list picker picks; the picker hands it back with the picked position.
 */
enum class SpinnerType {
    /**
     * Handed back with the position, telling the caller which list it indexes.
     */
    COUNTRY_CODE,
    GENDER,
    BANK,
    DATE,
    BET_ONE_DATE,
    PROVIDER,
    AFFILIATE_GROUP,
}
