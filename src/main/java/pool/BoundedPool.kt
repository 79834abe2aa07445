package pool

/**
 * A simple, bounded pool of objects. Not thread safe. If thread safety is required use a [SynchronizedPool].
 */
public open class BoundedPool<T : Any>(maxPoolSize: Int) : Pool2<T> {
    /**
     * Slots 0 until size hold pooled instances; slots at or above size are always null.
     */
    @JvmField
    public val elements: Array<Any?>

    @JvmField
    public var size: Int = 0

    init {
        // A zero or negative capacity would give a pool that can never hold anything.
        require(maxPoolSize > 0) {
            "The max pool size must be > 0"
        }
        elements = arrayOfNulls(maxPoolSize)
    }

    override fun release(instance: T): Boolean {
        // Only the occupied slots are searched, by identity
        check((0 until size).none { elements[it] === instance }) { "Already in the pool!" }
        // A full pool rejects the instance and returns false rather than growing.
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): T? {
        // Last in, first out; the slot is cleared so the pool holds no reference to a handed-out
        // instance.
        return if (size > 0) {
            @Suppress("UNCHECKED_CAST") val lastPooledInstance = elements[size - 1] as T
            elements[size - 1] = null
            size--
            lastPooledInstance
        } else null
    }
}
