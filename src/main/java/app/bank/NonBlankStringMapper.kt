/*
 * Maps a String to true when it has at least one character; AddBankConsumer applies it to the
 * account number.
 */
package app.bank

import app.functional.Transformer

class NonBlankStringMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(o: Any): Any {
        val bankName = o as String
        return bankName.isNotEmpty()
    }
    companion object {
        val instance = NonBlankStringMapper()
    }
}
