/*
 * Serializes BoundedPool's release and acquire by running each inside a synchronized block on one
 * shared lock object.
 */
package pool

public class SynchronizedPool<T : Any>(maxPoolSize: Int) : BoundedPool<T>(maxPoolSize) {

    @JvmField
    public val lock: Any = Any()

    override fun release(instance: T): Boolean = synchronized(lock) {
        return super.release(instance)
    }

    override fun acquire(): T? = synchronized(lock) {
        return super.acquire()
    }
}
