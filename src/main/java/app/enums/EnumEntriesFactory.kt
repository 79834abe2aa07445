/*
 * Wraps an enum's constant array as an EnumEntries list.
 */
package app.enums

object EnumEntriesFactory {

    fun <E: Enum<E>> create(entries: Array<E>): EnumEntries<E> {
        return EnumEntriesList(entries)
    }
}
