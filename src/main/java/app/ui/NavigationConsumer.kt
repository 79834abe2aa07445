/*
 * Handles MainFragment's page state, menu list and several navigation events, and the
 * constructor's type picks the branch of accept every time. The fragment wires type 0 to
 * pageState, 1 to loadingEvent, 2 to homeMenuItems, 3 to sponsorEvent and 4 to
 * numberPredictionEvent, which reaches the else branch.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import app.base.LoadingState
import com.evneren.togel4d.base.BottomDialogWebViewModel
import com.evneren.togel4d.module.main.ui.activity.BlogActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity
import io.reactivex.rxjava3.functions.Consumer
import app.util.ActivityNavigator
import app.util.ViewUtils

class NavigationConsumer(
    val type: Int,
    val owner: MainFragment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // The footer is visible only for SUCCESS and DISPLAY_LOADING, and any other
                // LoadingState hides it.
                val state = value as LoadingState
                owner.binding!!.footerPanel.isVisible =
                    (state == LoadingState.SUCCESS) || (state == LoadingState.DISPLAY_LOADING)
            }

            // The emitted value is ignored here. Every emission opens HistoryActivity with
            // OPEN_TYPE set to HISTORY_ORDER.
            1 -> owner.startActivity(
                Intent(
                    owner.activity,
                    HistoryActivity::class.java,
                ).putExtra("OPEN_TYPE", "HISTORY_ORDER"),
            )

            2 -> {
                val list = value as ArrayList<Parcelable>
                // Each emission hands the whole list to the bottom adapter in place of its current
                // items.
                owner.bottomAdapter.replaceItems(list)
            }

            3 -> ActivityNavigator.navigate(owner, BlogActivity::class, null)

            else -> {
                // Reached by type 4. It builds the same dialog, with the same "OBJECT" and "INT"
                // arguments, as BannerTabConsumer's else branch.
                val item = value as BottomDialogWebViewModel
                val dialog = WebDialogFragment()
                dialog.arguments = Bundle().apply { putParcelable("OBJECT", item); putDouble("INT", 1.0) }
                ViewUtils.showDialog(dialog, owner.childFragmentManager)
            }
        }
    }
}
