/*
 * Backs PlatformRandom with the current thread's ThreadLocalRandom and sends ranged nextInt
 * straight to its bounded nextInt.
 */
package random.jdk

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.PlatformRandom

public class JdkRandom : PlatformRandom() {

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
