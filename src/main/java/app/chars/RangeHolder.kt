package app.chars

/** Open base type without state; both constructors do nothing. */
open class RangeHolder {
    constructor()

    /**
     * The Int argument is never stored or read.
     */
    constructor(value: Int)
}
