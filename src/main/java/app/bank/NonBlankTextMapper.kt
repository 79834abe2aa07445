/*
 * Maps a String to false only when it is empty, so spaces pass; AddBankConsumer applies it to the
 * account holder.
 */
package app.bank

import app.functional.Transformer

class NonBlankTextMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(o: Any): Any {
        val accountHolder = o as String
        return if (accountHolder.isEmpty()) false else true
    }
    companion object {
        val instance = NonBlankTextMapper()
    }
}
