/*
 * Gives each thread its own java.util.Random, created by the ThreadLocal on that thread's first
 * get.
 */
package random

import java.util.Random

public class ThreadLocalPlatformRandom : PlatformRandom() {

    public val randomHolder = RandomThreadLocal()

    public override fun getRandom(): Random {
        return randomHolder.get()
    }

    public class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
