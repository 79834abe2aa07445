/*
 * Copies each context element passed to invoke into elements at the index held in counter, then
 * advances counter by one.
 */
package app.di3

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextArrayCollector(
    val elements: Array<CoroutineContext>,
    val counter: Ref.IntRef,
) : (Unit, CoroutineContext.Element) -> Unit {

    override fun invoke(unused: Unit, element: CoroutineContext.Element) {
        val index = counter.element++
        elements[index] = element
    }
}
