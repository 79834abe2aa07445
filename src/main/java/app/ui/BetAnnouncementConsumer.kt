/*
 * Routes MainFragment's bet, web-link, partnership and announcement events to screens and dialogs,
 * and the type given at construction picks the branch for every value. The fragment wires type 0
 * to referralNavigation, 1 to webViewNavigation, 2 to partnershipsEvent and 3 to
 * announcementsEvent, which reaches the else branch. Each branch casts value to what it needs, and
 * the navigation branch ignores it.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import io.reactivex.rxjava3.functions.Consumer
import app.util.ActivityNavigator
import app.util.ViewUtils

class BetAnnouncementConsumer(
    val type: Int,
    val owner: MainFragment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> ActivityNavigator.navigate(owner, BetOneActivity::class, null)

            1 -> {
                val item = value as BaseWebViewModel
                // A null or empty url never opens the web activity. Instead the coming-soon string
                // is pushed into the view model's messageText, so an item with url "" only
                // produces that message.
                if (item.url.isNullOrEmpty()) {
                    owner.viewModel.messageText.onNext(owner.getString(R.string.coming_soon))
                } else {
                    owner.startActivity(
                        Intent(
                            owner.activity,
                            BaseWebViewActivity::class.java,
                        )
                            .putExtra("URL", item.url)
                            .putExtra("TITLE_ID", item.titleId),
                    )
                }
            }

            2 -> {
                val dialog = PartnershipListFragment()
                val list = value as ArrayList<Parcelable>
                // Both list branches need an ArrayList of Parcelable and pass it under the same
                // "LIST" key. Only the dialog class differs.
                dialog.arguments = Bundle().apply { putParcelableArrayList("LIST", list) }
                ViewUtils.showDialog(dialog, owner.childFragmentManager)
            }

            else -> {
                val dialog = AnnouncementListDialogFragment()
                val list = value as ArrayList<Parcelable>
                dialog.arguments = Bundle().apply { putParcelableArrayList("LIST", list) }
                ViewUtils.showDialog(dialog, owner.childFragmentManager)
            }
        }
    }
}
