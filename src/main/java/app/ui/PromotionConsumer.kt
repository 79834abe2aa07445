/*
 * Handles MainFragment's bet-three, product list, product dialog, promotion and lucky-number
 * events, and the constructor's type picks the branch every time. The fragment wires type 0 to
 * betThreeNavigation, 1 to eventProducts, 2 to productClickEvent, 3 to promoEvent and 4 to
 * luckyNumberEvent, which reaches the else branch.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.main.ui.activity.PromotionActivity
import com.evneren.togel4d.server.response.EventProduct
import io.reactivex.rxjava3.functions.Consumer
import app.util.ActivityNavigator
import app.util.ViewUtils

class PromotionConsumer(
    val type: Int,
    val owner: MainFragment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> ActivityNavigator.navigate(owner, BetThreeActivity::class, null)

            1 -> {
                val list = value as ArrayList<Parcelable>
                // Each emission replaces the top adapter's items with the whole list, which must
                // be an ArrayList of Parcelable.
                owner.topAdapter.replaceItems(list)
            }

            2 -> {
                // value must be an EventProduct, and the dialog receives it under "OBJECT".
                val product = value as EventProduct
                val dialog = ProductDialogFragment()
                dialog.arguments = Bundle().apply { putParcelable("OBJECT", product) }
                ViewUtils.showDialog(dialog, owner.childFragmentManager)
            }

            // This branch and the else branch ignore value. The else branch shows a new
            // MainFragment2 as a dialog on each emission.
            3 -> ActivityNavigator.navigate(owner, PromotionActivity::class, null)

            else -> ViewUtils.showDialog(MainFragment2(), owner.childFragmentManager)
        }
    }
}
