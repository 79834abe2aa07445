/*
 * Maps an inclusive range onto the half-open nextInt(from, until), shifting down by one when end
 * is Int.MAX_VALUE.
 */
package random

import kotlin.ranges.IntRange

public fun RandomSource.nextInt(range: IntRange): Int {
    if (range.isEmpty())
        throw IllegalArgumentException("Cannot get random in empty range: $range")

    val start = range.start
    val end = range.endInclusive

    if (end < Int.MAX_VALUE)
        return nextInt(start, end + 1)

    if (start > Int.MIN_VALUE)
        return nextInt(start - 1, end) + 1

    // Only the full Int range reaches this line, so any int is valid.
    return nextInt()
}
