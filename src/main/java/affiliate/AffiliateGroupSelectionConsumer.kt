/*
 * Handles the email check result, phone typing and spinner results for the add-member screen,
 * chosen by type. A spinner result arrives as an action name paired with an optional Intent. Only
 * a SPINNER_SELECTION carrying an AFFILIATE_GROUP SpinnerOutputModel changes selectedGroup, by
 * using the model's index into the loaded groups list.
 */
package affiliate

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.evneren.togel4d.base.SpinnerOutputModel
import app.parcel.DialogHelper
import app.parcel.ParcelableReaders
import app.model.SpinnerType
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.KClass
import com.evneren.togel4d.R

class AffiliateGroupSelectionConsumer(val viewModel: AddAffiliateMemberViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val isValid = value as Boolean
                // Type 0 receives the email's non-empty Boolean from submit and reports it into
                // emailState with the email_required message.
                DialogHelper.notifyResult(R.string.email_required, isValid, null, 2, viewModel.emailState)
            }
            1 -> {
                // Type 1 stores typed phone text, so value must be a CharSequence.
                viewModel.phone.onNext((value as CharSequence).toString())
            }
            else -> {
                // Any other type expects a Pair of an action String and a nullable Intent; other
                // shapes throw ClassCastException.
                val pair = value as Pair<*, *>
                val action = pair.first as String
                val intent = pair.second as Intent?
                if (action == "SPINNER_SELECTION") {
                    // Without an Intent there is no model, so the selection is ignored.
                    val model = if (intent != null) {
                        // Reads the "OBJECT" extra according to the expected type
                        val modelClass: KClass<*> = SpinnerOutputModel::class
                        // modelClass is SpinnerOutputModel, so the extra is read by the Parcelable
                        // branch when that class implements Parcelable, and is null otherwise.
                        val extra: Any? = if (modelClass == String::class) {
                            intent.getStringExtra("OBJECT")
                        } else if (modelClass == Int::class) {
                            intent.getIntExtra("OBJECT", 0)
                        } else if (modelClass == Double::class) {
                            intent.getDoubleExtra("OBJECT", 0.0)
                        } else if (modelClass == Boolean::class) {
                            intent.getBooleanExtra("OBJECT", false)
                        } else if (Parcelable::class.java.isAssignableFrom(SpinnerOutputModel::class.java)) {
                            // API 33 and above read through ParcelableReaders.spinnerOutputExtra.
                            // Older versions use the untyped getParcelableExtra, where as? turns a
                            // missing or different object into null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ParcelableReaders.spinnerOutputExtra(intent)
                            } else {
                                intent.getParcelableExtra<Parcelable>("OBJECT") as? SpinnerOutputModel
                            }
                        } else {
                            null
                        }
                        extra as? SpinnerOutputModel
                    } else null
                    // Spinner results of other types are ignored here.
                    if (model != null && model.type == SpinnerType.AFFILIATE_GROUP) {
                        // The index selects from the loaded list, so index 1 in a three-group list
                        // picks the second group. An index outside the list throws
                        // IndexOutOfBoundsException.
                        val group = viewModel.groups.value?.get(model.index)
                        if (group != null) {
                            viewModel.selectedGroup.onNext(group)
                        }
                    }
                }
            }
        }
    }
}
