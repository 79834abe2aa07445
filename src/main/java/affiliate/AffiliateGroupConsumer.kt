/*
 * Carries out three actions for the add-affiliate-member screen, picked by type. Type 0 passes a
 * Boolean group check, with the group label resource, to groupValidate through DialogHelper. Type
 * 1 reloads the groups. Any other type builds the group picker from the groups already loaded and
 * emits one SpinnerModel on spinnerSignal.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

import app.parcel.DialogHelper
import app.model.SpinnerType
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData

class AffiliateGroupConsumer(
    private val owner: AddAffiliateMemberViewModel,
    private val type: Int,
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                val shouldFocus = obj as Boolean
                val viewModel = owner
                DialogHelper.notifyResult(R.string.affiliate_group, shouldFocus, null, 2, viewModel.groupValidate)
            }
            1 -> owner.loadGroups()
            else -> {
                // Each group becomes one entry labelled with its name, and a null group or name
                // gives a null label. An unset group list still emits a picker, just an empty one.
                val modelList: ArrayList<SpinnerModelListData> = arrayListOf()
                val viewModel = owner
                (viewModel.groups.value ?: arrayListOf()).forEach { group ->
                    modelList.add(
                        SpinnerModelListData(
                            label = group?.name,
                        )
                    )
                }
                // The title and SpinnerType.AFFILIATE_GROUP tag the picker, so the selection can
                // be routed back to the group field.
                viewModel.spinnerSignal.onNext(
                    SpinnerModel(
                        title = R.string.choose_the_affiliate_group,
                        spinnerType = SpinnerType.AFFILIATE_GROUP,
                        list = modelList,
                    )
                )
            }
        }
    }
}
