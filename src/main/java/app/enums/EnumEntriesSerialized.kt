package app.enums

import java.io.Serializable

// Serialization proxy that rebuilds the entries from the enum class
internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {

    /**
     * Only the enum class is kept; the constants are looked up again when the proxy is read.
     */
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    /**
     * Rebuilds from the current enumConstants, so the order and members follow the enum as loaded
     * at read time.
     */
    private fun readResolve(): Any = EnumEntriesFactory.create(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
