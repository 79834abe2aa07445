/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The Method is looked up once, when SuppressedMethods is first used, and kept in a
 * field.
 */
package exceptions

import java.lang.reflect.Method

open class ThrowableHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching method was found, the field is null and the safe call does nothing.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            var addSuppressed = listOf(*Throwable::class.java.methods).find {
                // Only the overload that takes exactly one Throwable matches.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() === Throwable::class.java
            }

            // Looked up as well, but the result is not kept.
            var getSuppressed = listOf(*Throwable::class.java.methods).find {
                it.name == "getSuppressed"
            }

            addSuppressedMethod = addSuppressed
        }
    }
}
