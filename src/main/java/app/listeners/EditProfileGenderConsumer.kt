/*
 * Updates the gender and date-of-birth fields of an edit-profile form from RxJava emissions. When
 * who is 0, the value must be a GenderData and its title is shown; any other who expects a
 * ValidateModel and shows its message as the date-of-birth error.
 */
package app.listeners

import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import app.binding.BetInputBinding
import com.evneren.togel4d.base.GenderData
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.util.ValidateModel
import app.util.ValidationUtils as ValidateUtils

/**
 * Edit-profile consumer: [who] 0 shows the selected gender, otherwise a validation result.
 */
class EditProfileGenderConsumer(
    val target: BetInputBinding, val ref: EditProfileActivity, val who: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        val context: Context = ref
        when (who) {
            0 -> {
                val data = value as GenderData
                val title = data.title
                // The title is converted to Int and used as a string resource id; a null title
                // passes null to the field.
                target.genderEditText.setEditTextText(if (title != null) context.getString(title.toInt()) else null)
            }
            else -> {
                val model = value as ValidateModel
                target.dobEditText.setValidateError(ValidateUtils.getValidateMessage(context, model))
            }
        }
    }
}
