/*
 * Maps a value to a Boolean, used as a field-filled check: type 0 tests a group's name, any other
 * type tests a plain String.
 */
package affiliate

import com.evneren.togel4d.server.response.GetAffiliateGroupData
import io.reactivex.rxjava3.functions.Function

class AffiliateGroupNamePredicate(val type: Int) : Function<Any, Any> {
    companion object {
        /**
         * Shared instances, so callers pass groupNameFilter or textFilter instead of a type
         * number.
         */
        val groupNameFilter = AffiliateGroupNamePredicate(0)
        val textFilter = AffiliateGroupNamePredicate(1)
    }

    override fun apply(value: Any): Any {
        return when (type) {
            0 -> {
                val name = (value as GetAffiliateGroupData).name
                // A null name and an empty name both give false.
                name != null && name.length > 0
            }
            else -> {
                // Any other type expects a String, and a non-String throws ClassCastException.
                val text = value as String
                text.length > 0
            }
        }
    }
}
