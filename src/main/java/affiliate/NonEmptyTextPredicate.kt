package affiliate

import io.reactivex.rxjava3.functions.Function

object NonEmptyTextPredicate : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val text = value as String
        // True only for a non-empty string. A null value throws on the cast.
        return text.length > 0
    }
}
