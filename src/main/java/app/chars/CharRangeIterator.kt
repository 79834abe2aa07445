/*
 * Iterates chars from first to last inclusive, moving by step each time.
 */
package app.chars

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

class CharRangeIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    val end = last
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else end.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // For 'a'..'c' with step 1, the codes 97 and 98 advance. At 99, value equals end, so
        // iteration ends and 'c' is returned. A later call, or a call on an empty range, throws.
        if (value == end.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
