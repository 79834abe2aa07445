/*
 * Sorts ANR reports newest first, since time2 is compared against time1.
 */
package app.anr

internal object TimestampComparator : Comparator<AnrReport> {

    override fun compare(o1: AnrReport, o2: AnrReport): Int {
        val time1: Long = o1.timestamp ?: return -1
        val time2: Long = o2.timestamp ?: return 1
        return time2.compareTo(time1)
    }
}
