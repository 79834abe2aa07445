/*
 * Routes one callback value to a screen action chosen by kind, with target cast to the screen,
 * fragment, binding or view model that case needs. Most cases open another activity, passing the
 * value as the "OBJECT" extra or none, and some also finish the current screen. Others set a
 * slider or text field, or log an analytics event. Kind also fixes the value's type, so a
 * mismatched pair throws at the cast.
 */
package app.affiliate

import app.parcel.ProfileFragment
import android.content.Intent
import auth.LoginFragment
import app.base.BaseFragment
import app.home.AppsFlyerViewModel
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeDisplayFontSizeActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.server.response.BetTwoData
import com.evneren.togel4d.server.response.User
import databinding.ActivityAddCommissionPlanBinding
import databinding.ActivityBetThreeBinding
import databinding.ActivityChangeDisplayFontSizeBinding
import java.util.HashMap
import app.functional.IoConsumer

class SwitchCallback(
    val target: Any,
    val kind: Int
) : IoConsumer<Any> {

    override fun accept(o: Any) {
        val target = this.target
        when (kind) {
            1 -> {
                target as EditProfileActivity
                val model = o as SpinnerModel
                target.startActivity(
                    Intent(target.activityContext(), SpinnerPickerActivity::class.java).apply {
                        putExtra("OBJECT", model)
                    }
                )
            }
            2 -> {
                target as ProfileFragment
                val user = o as User
                target.startActivity(
                    Intent(target.fragmentContext(), EditProfileActivity::class.java).apply {
                        putExtra("OBJECT", user)
                    }
                )
            }
            4 -> {
                target as AddCommissionPlanActivity
                // Unit only signals that the event happened and carries no data, as in the other
                // Unit cases.
                o as Unit
                target.finish()
            }
            5 -> {
                target as ActivityAddCommissionPlanBinding
                // The incoming Double is narrowed to Float for the slider, e.g. 12.5 becomes
                // 12.5f.
                target.commissionSlider.setValue((o as Double).toFloat())
            }
            6 -> {
                target as AddNewMemberActivity
                val model = o as SpinnerModel
                target.startActivity(
                    Intent(target.activityContext(), SpinnerPickerActivity::class.java).apply {
                        putExtra("OBJECT", model)
                    }
                )
            }
            11 -> {
                target as CurrencyActivity
                o as Unit
                target.startActivity(
                    Intent(target.activityContext(), MainActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK drops every activity in the task, so
                        // MainActivity starts as its only screen and back does not return here.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
            12 -> {
                target as CustomSplashScreenActivity
                o as Unit
                target.startActivity(Intent(target.activityContext(), CurrencyActivity::class.java))
                // Finishing after starting the next screen removes the splash from the back stack.
                target.finish()
            }
            14 -> {
                target as BaseFragment<*>
                o as Unit
                target.startActivity(Intent(target.fragmentContext(), MainActivity::class.java))
                // Finishes the host activity, not just the fragment, so back does not return to
                // it.
                target.requireActivity().finish()
            }
            19 -> {
                target as ActivityBetThreeBinding
                target.numberText.setText(o as String)
            }
            20 -> {
                target as BetThreeActivity
                val data = o as BetTwoData
                target.startActivity(
                    Intent(target.activityContext(), OrderDetailActivity::class.java).apply {
                        putExtra("OBJECT", data)
                    }
                )
                // The bet screen is closed after handing the bet data to the order detail screen.
                target.finish()
            }
            27 -> {
                target as AppsFlyerViewModel
                o as Unit
                val tracker = target.appsFlyerManager
                val map = HashMap<String, String>()
                val session = tracker.sessionManager
                val currency = session.getCurrency()
                // A missing currency or cover gives the text "null" here, since toString on a null
                // Kotlin value returns that string.
                map["togel4d_currency"] = currency?.currency.toString()
                val cover = session.getUserCover()
                map["togel4d_username"] = cover?.username.toString()
                tracker.logEvent(AppsFlyerData("claim_daily_check_in", map))
            }
            28 -> {
                target as ActivityChangeDisplayFontSizeBinding
                target.fontSizeSlider.setValue(o as Float)
            }
            else -> {
                target as ChangeDisplayFontSizeActivity
                o as Unit
                target.startActivity(
                    Intent(target, CustomSplashScreenActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
        }
    }
}
