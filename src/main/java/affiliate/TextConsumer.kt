package affiliate

class TextConsumer(private val owner: SideCommViewModel, private val type: Int) : B6.c_2<Any?>
{
    override fun accept(obj: Any?) {
        when (type) {
            0 -> {
                val input = obj as CharSequence

                // Stores a String copy so later reads do not depend on the live CharSequence.
                owner.inputText.c(input.toString())
            }
            else -> owner.refreshEvent.c(Unit)
        }
    }
}
