/*
 * Carries out three actions for the side-commission plan form, picked by the type fixed at
 * construction. Type 0 turns a Boolean name check into a result on the owner's validateEvent. Type
 * 1 reloads master data. Any other type runs the save: it subscribes the name check, then, if
 * validateEvent passes, sends every rate's plan as JSON along with the typed name. RefreshFunction
 * type 1 handles the response and CallbackDispatcher type 1 handles failures.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

import app.api.ReferralApi
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.json.JsonConverter
import app.network.ApiClient
import app.parcel.DialogHelper
import app.util.ValidationUtils
import com.evneren.togel4d.server.body.AddCommPlanParam
import com.evneren.togel4d.server.body.SideCommPlan
import com.evneren.togel4d.R

class AddCommPlanConsumer(private val owner: SideCommViewModel, private val type: Int) : Consumer<Any>
{
    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                val validateEvent = obj as Boolean

                DialogHelper.notifyResult(R.string.plan_name_required, validateEvent, null, 2, owner.validateEvent)
            }
            1 -> owner.loadMasterData()
            else -> {
                val viewModel = owner
                val inputText = viewModel.inputText
                // Each save subscribes again, mapping the typed name to true when it has at least
                // one character and handing that Boolean to a new type-0 instance.
                viewModel.observe(inputText.map(NonEmptyPredicate.NON_EMPTY), AddCommPlanConsumer(viewModel, 0))
                // validateEvent is the only entry checked, so the plan name is the only field that
                // can block the request.
                if (ValidationUtils.isAllValid(arrayListOf(viewModel.validateEvent))) {
                    val plans = ArrayList<SideCommPlan?>()
                    // A null rate adds a null entry, so the list keeps one slot per rate; an unset
                    // rate list leaves plans empty.
                    viewModel.sideCommRates.value?.forEach { rate ->
                        plans.add(rate?.sideCommPlan)
                    }
                    val param = AddCommPlanParam(JsonConverter.instance().toJson(plans).toString(), inputText.value)
                    // The loading state is set before the call starts, and the callbacks below
                    // handle the result.
                    viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeWithCallbacks(
                        ApiClient.create(ReferralApi::class.java, 60L).addCommPlan(param),
                        RefreshFunction(viewModel, 1),
                        CallbackDispatcher(viewModel, 1),
                    )
                }
            }
        }
    }
}
