/*
 * Exposes an enum's constants as a read-only list backed directly by the given array. Lookups use
 * each constant's ordinal as its slot, so they take constant time. When serialized, the list is
 * swapped for a proxy that rebuilds it from the enum class.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : kotlin.collections.AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E = entries[index]

    // An element is contained only if the slot at its ordinal holds that same constant
    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return ordinal in entries.indices && entries[ordinal] == element
    }

    /**
     * Returns the ordinal when that slot holds the same constant, otherwise -1. Constants are
     * unique, so the first and last index are always the same.
     */
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)

    /**
     * Serialization writes the proxy instead of this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
