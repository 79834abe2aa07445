/*
 * Shared consumer that checks each value is a Throwable and only reads its message.
 */
package app.affiliate

import app.functional.IoConsumer

class ThrowableLogger<T> : IoConsumer<T> {
    companion object {
        @JvmField
        val INSTANCE = ThrowableLogger<Any>()
    }

    override fun accept(t: T) {
        t as Throwable
        t.message
    }

}
