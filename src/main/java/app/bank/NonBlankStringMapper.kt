package app.bank

import app.functional.Transformer

class NonBlankStringMapper : Transformer {
    override fun apply(o: Any?): Any {
        val bankName = o as String
        // Only empty is rejected; whitespace passes.
        return bankName.isNotEmpty()
    }
    companion object {
        val instance = NonBlankStringMapper()
    }
}
