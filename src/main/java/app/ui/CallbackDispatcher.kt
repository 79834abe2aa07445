/*
 * Routes one incoming value to a screen, view-model or binding action, choosing the action by the
 * integer kind fixed at construction. accept casts the target and the value to the types that
 * branch expects. It then refreshes an adapter, sets view properties, saves preferences, emits on
 * the target's signals, or starts another activity. No state is kept between calls, since each
 * dispatch reads only the constructor pair and the value passed in. Callers must pair each kind
 * with a matching target and value type, because every branch casts with as and throws
 * ClassCastException on a mismatch.
 */
package app.ui

import adapters.ContactUsGridAdapter
import adapters.PromotionCoverAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.fragment.app.DialogFragment
import app.affiliate.ActionHandler
import app.adapter.RandomNumberAdapter
import app.binding.OrderDetailBinding
import app.binding.RelativeSpinnerPairBinding
import app.binding.SliderBinding
import app.binding.SwitchBinding
import app.content.AppVersionFragment
import app.content.ArticleDetailFragment
import app.content.ArticleListFragment
import app.content.ItemListFragment
import app.content.TabbedFragment
import app.functional.IoConsumer
import app.viewmodel.AnnouncementListDialogViewModel
import app.home.RandomHotNumberViewModel
import app.home2.BlogViewModel
import app.home2.LanguageViewModel
import app.home2.PackageViewModel
import app.home2.PromotionViewModel
import app.listeners2.AppNameAndIconViewModel
import app.util.HtmlUtils as FormatUtils
import app.util.ViewUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.base.CustomAppNameAndIcon
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeLanguageActivity
import com.evneren.togel4d.module.main.ui.activity.CustomAppNameAndIconActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.main.ui.activity.PromotionActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.Article
import com.evneren.togel4d.server.response.Package
import java.util.Calendar

/**
 * Both the receiver and the branch selector are fixed for the object's lifetime, so one instance
 * performs the same action on every value it accepts.
 */
class CallbackDispatcher(val target :Any, val kind :Int) :
    IoConsumer<Any?> {

    // kind selects which screen or component callback runs for the target
    override fun accept(t: Any?) {
        // Any kind without its own branch, such as 1 or 19, reaches the else branch and must
        // therefore come with a WithdrawActivity target.
        when(kind){
0->{
            val ob0 = target as MainFragment2
            val list0 = t as ArrayList<*>

            // The adapter is read at call time, and if none is set yet the safe call skips the
            // update, so that list is dropped rather than kept for later.
            val adapter = ob0.adapter.value as RandomNumberAdapter?
            adapter?.replaceItems(list0)}
2->{
            val ob0 = target as AnnouncementListDialogViewModel
            val isShow = t as Boolean

            // Both preferences are written as a pair so the stored date and the shown flag agree:
            // showing stores today's date formatted as day, short month name and year, with true,
            // and hiding stores an empty string with false.
            ob0.sessionManager.run {
                if (isShow) {
                    val dateNow = FormatUtils.formatDate(Calendar.getInstance().time, "dd-MMM-yyyy")
                    ob0.sessionManager.preferences.save(dateNow, "APP_PREFERENCE_DATE_FOR_ANNOUNCEMENT")
                    ob0.sessionManager.preferences.save(true, "APP_PREFERENCE_SHOWN_ANNOUNCEMENT")
                } else {
                    ob0.sessionManager.preferences.save("", "APP_PREFERENCE_DATE_FOR_ANNOUNCEMENT")
                    ob0.sessionManager.preferences.save(false, "APP_PREFERENCE_SHOWN_ANNOUNCEMENT")

                }
            }

            // The signal is emitted only after both saves have been issued, whichever branch ran.
            ob0.announcementSignal.emit(Unit)
        }
3->{
            val ob0 = target as RandomHotNumberViewModel
            // The incoming value is ignored, so any emission starts a new fetch.
            ob0.fetchRandomHotNumbers()
        }
4->{
            val ob0 = target as SliderBinding
            val font = t as Pair<Float, Float>

            // Both sizes are applied in raw pixels: the pair's first value goes to the caption and
            // the second to the message.
            ob0.captionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.first)
            ob0.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.second)
        }
5->{
            val ob0 = target as ChangeLanguageActivity
            val next = t as Unit
            val nextScreen = Intent(ob0.activityContext(), CustomSplashScreenActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task before
            // the splash screen starts, and finish also closes this one, so no earlier screen
            // stays on the back stack.
            nextScreen.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ob0.startActivity(nextScreen)
            ob0.finish()
        }
6->{
            val ob0 = target as CustomAppNameAndIconActivity
            val it = t as Unit
            val supportFragmentManager = ob0.supportFragmentManager
            // Every emission shows the same dialog, built from this activity's string resources,
            // with button handling passed to an ActionHandler made from this activity and 4.
            ViewUtils.showCommonDialog(
                supportFragmentManager, CommonDialogModel(
                    ob0.getString(R.string.choose_app_name_problem),
                    ob0.getString(R.string.restart_required_to_change_app_name),
                    ob0.getString(R.string.OK),
                    ob0.getString(R.string.cancel),
                    R.drawable.ic_done_circle,
                    true
                ), ActionHandler(ob0, 4)
            )
        }
7->{
            val ob0 = target as AppNameAndIconViewModel
            val it = t as Unit
            // The list always holds four entries in a fixed order, with the default name and icon
            // first, and a fresh list is pushed on each call.
            val appNameAndIcons: ArrayList<CustomAppNameAndIcon> = ArrayList()

            appNameAndIcons.add(CustomAppNameAndIcon(R.string.app_name, R.drawable.app_icon_default))

            appNameAndIcons.add(CustomAppNameAndIcon(R.string.activity_change_app_name_and_icon_item_2, R.drawable.app_icon_2))
            appNameAndIcons.add(CustomAppNameAndIcon(R.string.activity_change_app_name_and_icon_item_3, R.drawable.app_icon_3))
            appNameAndIcons.add(CustomAppNameAndIcon(R.string.activity_change_app_name_and_icon_item_4, R.drawable.app_icon_4))

            ob0.appNameAndIconList.onNext(appNameAndIcons)
        }
8->{
            val ob0 = target as MainActivity
            val it = t as Unit
            ob0.startActivity(Intent(ob0.activityContext(), ProfileActivity::class.java))
        }
9->{
            val ob0 = target as PromotionActivity
            val list0 = t as ArrayList<*>

            // As in the other adapter branches, a missing adapter means the items are skipped.
            val adapter = ob0.adapterSubject.latest() as PromotionCoverAdapter?
            adapter?.replaceItems(list0)
        }
10->{
            val ob0 = target as SwitchBinding
            val isOn = t as Boolean

            ob0.switchView.setChecked(isOn)
        }
11->{
            val ob0 = target as AppVersionFragment
            val link = t as String
            // ACTION_VIEW lets the system pick an app for the parsed link, and startActivity
            // throws ActivityNotFoundException if no installed app can handle it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            ob0.startActivity(intent)
        }
12->{
            val ob0 = target as ArticleListFragment
            val article = t as Article
            val articleDetailFragment = ArticleDetailFragment()
            // The article travels as a Parcelable under the key "OBJECT", so that key must match
            // wherever these arguments are read.
            articleDetailFragment.arguments = Bundle().apply {
                putParcelable("OBJECT", article)
            }

            // Using the child fragment manager ties the dialog to this list fragment rather than
            // to its activity.
            ViewUtils.showDialogFragment(articleDetailFragment, ob0.childFragmentManager)
        }
13->{
            val ob0 = target as ItemListFragment
            val list0 = t as ArrayList<*>

            val adapter = ob0.adapterHolder.latest() as ContactUsGridAdapter?
            adapter?.replaceItems(list0)
        }
14->{
            val ob0 = target as DialogFragment
            val it = t as Unit
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where
            // plain dismiss would throw.
            ob0.dismissAllowingStateLoss()
        }
15->{
            val ob0 = target as BlogViewModel
            val it = t as Unit
            ob0.loadBlogs()
        }
16->{
            val ob0 = target as LanguageViewModel
            val i = t as Int
            // The index must be a valid position in the latest language list, and if that list or
            // the entry's id is null, "en" is saved instead.
            val languageCode = ob0.languages.latest()?.get(i)?.id ?: "en"

            ob0.sessionManager.preferences.save(languageCode, "LANGUAGE")
            // The reload request is emitted only after the new language code has been saved.
            ob0.reloadRequest.emit(Unit)
        }
17->{
            val ob0 = target as PackageViewModel
            val i = t as Int
            // The raw index is emitted first, then the selected rank's id as a string when that id
            // is present.
            ob0.updateCode.emit(i)
            ob0.packageInfo.latest()?.rankList?.get(i)?.rankId?.let { pst ->
                ob0.packageVersion.emit(pst.toString())
            }
            val packageList: ArrayList<Package?> = ArrayList()
            // This requires the same rank's packageData to be an ArrayList, because a null there
            // fails the cast.
            val pcovers = ob0.packageInfo.latest()?.rankList?.get(i)?.packageData as ArrayList<Package?>
            // Packages keep their order, and null entries are passed through too. Matching ids get
            // a fixed drawable list, for example "GNL" gets three and "H" one, while other ids
            // keep their existing list. The objects are changed in place, so the same instances
            // inside packageInfo change as well.
            for (packageCover in pcovers) {
                when (packageCover?.id) {
                    "MPTSBKW" -> packageCover?.providerImageDrawableIdList = arrayListOf(
                        R.drawable.cursor_spinner_background_red_blue,
                        R.drawable.cursor_spinner_background_cornflower_blue,
                        R.drawable.cursor_spinner_background_gold,
                        R.drawable.cursor_spinner_background_vivid_sky_blue,
                        R.drawable.cursor_spinner_background_dives_to_green,
                        R.drawable.cursor_spinner_background_green,
                        R.drawable.cursor_spinner_background_kelly_green
                    )
                    "GNL" -> packageCover?.providerImageDrawableIdList = arrayListOf(
                        R.drawable.cursor_spinner_background_brilliant_rose,
                        R.drawable.cursor_spinner_background_deep_sky_blue,
                        R.drawable.cursor_spinner_background_free_speech_aquamarine
                    )
                    "H" -> packageCover?.providerImageDrawableIdList = arrayListOf(
                        R.drawable.cursor_spinner_background_apple_green
                    )
                    "E" -> packageCover?.providerImageDrawableIdList = arrayListOf(
                        R.drawable.cursor_spinner_background_royal_blue_web
                    )
                }
                packageList.add(packageCover)
            }
            // The whole list is emitted once, after every package has been processed.
            ob0.packages.emit(packageList)
        }
18->{
            val ob0 = target as PromotionViewModel
            val it = t as Unit
            ob0.loadPromotions()
        }
22->{
            val ob0 = target as HistoryActivity
            val pair = t as Pair<String, Intent?>

            // Only the first element is read, and any other key leaves swipe input as it is.
            when (pair.first) {
                "ENABLE_VIEW_PAGER_SWIPE" -> ob0.binding.viewPager.isUserInputEnabled =
                    true
                "DISABLE_VIEW_PAGER_SWIPE" -> ob0.binding.viewPager.isUserInputEnabled =
                    false
            }
        }
23->{
            val ob0 = target as OrderDetailBinding
            val s = t as String

            // The same string controls the status view's visibility through its non-emptiness and
            // is rendered as HTML into the detail text.
            ob0.statusView.visibility = ViewUtils.toVisibility(s.isNotEmpty(), false)
            ob0.detailText.text = FormatUtils.fromHtml(s)
        }
24->{
            val ob0 = target as RelativeSpinnerPairBinding
            val str = t as String
            // Visibility here is derived from the string being empty, the opposite test to the
            // order-detail branch.
            ob0.secondSpinner.visibility = ViewUtils.toVisibility(str.isEmpty(), false)
        }
25->{
            val ob0 = target as TransferActivity
            val it = t as Unit
            val intent = Intent(ob0.activityContext(), HistoryActivity::class.java)
            // The extra's key and value are plain strings and must match what the history screen
            // reads.
            intent.putExtra(
                "OPEN_TYPE", "USER_TRANSFER_ORDER"
            )
            ob0.startActivity(intent)
            // Finishing after the start removes this screen, so going back from history does not
            // return to it.
            ob0.finish()
        }
else->{
            val ob0 = target as WithdrawActivity
            val it = t as Unit
            val intent = Intent(ob0.activityContext(), HistoryActivity::class.java)
            // This mirrors the transfer branch but opens history with the withdraw value.
            intent.putExtra(
                "OPEN_TYPE", "WITHDRAW_ORDER"
            )
            ob0.startActivity(intent)
            ob0.finish()
        }
    }
    }
}
