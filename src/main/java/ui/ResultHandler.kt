package ui

/**
 * What a list row reports to its screen: the row at a position was picked, removed or changed.
 */
interface ResultHandler {
    /**
     * The Int is the row's position in the list.
     */
    fun onItemSelected(data: Int)

    fun onItemRemoved(data: Int)

    fun onItemChanged(data: Int)
}
