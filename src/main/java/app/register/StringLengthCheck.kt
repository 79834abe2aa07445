/*
 * Maps a string to whether it is non-empty. Both flag values give the same result, so the two
 * shared instances behave alike.
 */
package app.register

import io.reactivex.rxjava3.functions.Function

class StringLengthCheck(val flag:Int): Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when(flag){
            0 -> (t as String).isNotEmpty()
            else -> (t as String).isNotEmpty()
        }

    }


    companion object {

        val nonEmptyInstance = StringLengthCheck(0)


        val nonEmptyAltInstance = StringLengthCheck(1)

    }

}
