/*
 * Base random source in which subclasses supply nextBits and the other draws derive from it. The
 * companion's DEFAULT delegates every call to IMPLEMENTATION, a PlatformRandom chosen once when
 * the class initializes.
 */
package random

import java.io.Serializable
import random.jdk.JdkRandom

public abstract class RandomSource {

    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int = nextBits(32)

    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }

        val n = until - from

        // n goes negative when the span overflows an Int, and the loop at the end then redraws
        // full ints until one lands in range, while Int.MIN_VALUE is a span of exactly 2^31.
        if (n > 0 || n == Int.MIN_VALUE) {
            val rnd: Int

            if ((n and -n) == n) {                  // n is a power of 2
                // For n = 8, countLeadingZeroBits is 28, so three bits give 0..7, and for
                // Int.MIN_VALUE it is 0, so 31 bits cover the span.
                rnd = nextBits(31 - n.countLeadingZeroBits())
            } else {
                var bits: Int
                var value: Int
                // rejects draws from the incomplete last block so every value is equally likely
                do {
                    bits = nextInt() ushr 1
                    value = bits % n
                } while (bits - value + (n - 1) < 0)
                rnd = value
            }

            return from + rnd
        }

        while (true) {
            val rnd = nextInt()

            if (from <= rnd && rnd < until)
                return rnd
        }
    }

    public class DefaultRandom() : RandomSource(), Serializable {
        object DefaultRandomHolder : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = RandomSource.DEFAULT

        }

        override fun nextBits(bitCount: Int): Int = IMPLEMENTATION.nextBits(bitCount)
        override fun nextInt(): Int = IMPLEMENTATION.nextInt()
        override fun nextInt(from: Int, until: Int): Int = IMPLEMENTATION.nextInt(from, until)

        fun nextInt(until: Int): Int = IMPLEMENTATION.getRandom().nextInt(until)

        /**
         * Serialization writes the holder, whose readResolve returns DEFAULT, so deserializing
         * yields the shared instance.
         */
        private fun writeReplace(): Any = DefaultRandom.DefaultRandomHolder

    }

    public companion object {
        public val DEFAULT: DefaultRandom = DefaultRandom()

        // SDK levels below 34 get a per-thread java.util.Random
        public val IMPLEMENTATION: PlatformRandom =
            if (a7.a_2.a_3.b.let { it != null && it < 34 }) {
                ThreadLocalPlatformRandom()
            } else {
                JdkRandom()
            }
    }
}
