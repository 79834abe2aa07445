package app.base

/** The state of a screen's content: what its state layouts (loading, empty, error, offline) show. */
enum class LoadingState {
    DEFAULT,
    LOADING,
    DISPLAY_LOADING,
    SUCCESS,
    EMPTY,
    FAIL,
    NO_INTERNET;

    companion object {
        /**
         * The branch number each state takes in the screens' state consumers (StateChangeConsumer,
         * ErrorMessageConsumer, LoadStateConsumer), by ordinal; DEFAULT takes none.
         */
        @JvmField
        val stateOrdinals: IntArray = IntArray(entries.size).also {
            // Each value equals the state's ordinal: FAIL has ordinal 5 and maps to 5. DEFAULT
            // keeps the array's initial 0.
            it[LOADING.ordinal] = 1
            it[DISPLAY_LOADING.ordinal] = 2
            it[SUCCESS.ordinal] = 3
            it[EMPTY.ordinal] = 4
            it[FAIL.ordinal] = 5
            it[NO_INTERNET.ordinal] = 6
        }
    }
}
