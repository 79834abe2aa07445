/*
 * Type 0 stores typed text as a String in inputText. Any other type emits refreshEvent, which
 * SideCommViewModel uses for its back action.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class TextConsumer(private val owner: SideCommViewModel, private val type: Int) : Consumer<Any>
{
    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                val input = obj as CharSequence

                owner.inputText.onNext(input.toString())
            }
            else -> owner.refreshEvent.onNext(Unit)
        }
    }
}
