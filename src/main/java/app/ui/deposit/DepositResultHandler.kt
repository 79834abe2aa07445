/*
 * A function object whose invoke picks an action by caseId and casts target, argument and p1 to
 * what that case needs. Case 1 puts a SpinnerOutputModel of the spinner's current type and the Int
 * argument into the Intent under "OBJECT". Case 3 tracks deposit_success when handleResponse
 * accepts the RootResponse, then signals finishScreen. Other ids do nothing, and invoke always
 * returns Unit.
 */
package app.ui.deposit

import android.content.Context
import android.content.Intent
import app.bank.WithdrawViewModel
import app.base.BaseViewModel
import app.register.SpinnerViewModel
import com.evneren.togel4d.base.SpinnerOutputModel
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.togel4d.server.body.AddDepositParams
import com.evneren.togel4d.server.response.RootResponse
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

// Shared lambda body; caseId selects which action runs
class DepositResultHandler(private val caseId:Int,private val target:Any?,private val argument:Any?):(Any?)->Any?{
override fun invoke(p1:Any?):Any?{
when(caseId){
1->{
(target as SpinnerViewModel).spinnerModel.value?.type.also{(p1 as Intent).putExtra("OBJECT", SpinnerOutputModel(it, argument as Int))}
}
3->if(BaseViewModel.handleResponse(target as WithdrawViewModel,p1 as RootResponse,1)){
val amount=(argument as AddDepositParams).amount
(target as WithdrawViewModel).appsFlyerManager.trackEvent(AppsFlyerData("deposit_success",HashMap<String,String>().apply{
// Calling toString on a null currency gives the text "null", so the entry is still put.
put("togel4d_currency",(target as WithdrawViewModel).appsFlyerManager.sessionManager.getCurrency()?.currency.toString())
put("togel4d_username",(target as WithdrawViewModel).appsFlyerManager.sessionManager.getUserCover()?.username.toString())
put("togel4d_amount",amount.toString())
}))
(target as WithdrawViewModel).finishScreen.onNext(Unit)
}
}
return Unit
}
}
