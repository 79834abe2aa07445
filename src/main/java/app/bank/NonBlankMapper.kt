/*
 * Maps a String to whether it is non-empty. Both indexes run the same check, so a string of spaces
 * counts as filled. AddBankConsumer applies positiveLengthCheck to the bank name.
 */
package app.bank

import app.functional.Transformer

class NonBlankMapper(
    private val caseIndex: Int
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(o: Any): Any {
        when (caseIndex) {
            0 -> {
                val numberInput = o as String
                return numberInput.isNotEmpty()
            }
            else -> {
                val nameInput = o as String
                return nameInput.isNotEmpty()
            }
        }
    }
    companion object {
        val positiveLengthCheck = NonBlankMapper(0)
        val positiveLengthCheckAlt = NonBlankMapper(1)
    }
}
