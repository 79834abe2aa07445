package random

import java.util.Random

public abstract class PlatformRandom : RandomSource() {

    /**
     * Supplies the java.util.Random that both final draws read from.
     */
    public abstract fun getRandom(): Random

    // keeps the upper bitCount bits of a full int, or 0 when bitCount is 0
    public final override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    public final override fun nextInt(): Int =
        getRandom().nextInt()
}
