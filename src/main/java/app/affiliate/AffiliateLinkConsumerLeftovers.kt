/*
 * Passes the value o to an action chosen by kind, and casts target to the type that action needs.
 * Kind 7 rebuilds a view model's package list for the selected rank, and 20 opens a common dialog
 * on a currency activity. Kind 26 stores a tapped currency and emits a logged-in or logged-out
 * event, and 27 forwards search text. Kind 28 posts a spinner pick and then closes, and any other
 * kind submits a register form. If target has the wrong type for its kind, the cast throws.
 */
package app.affiliate

// Not built (listed in build/not-built.txt): AffiliateLinkConsumer branches that nothing in this app
// reaches and whose targets or callbacks are not in it: the package-info list (kind 7; the view model
// has no selected rank key), the currency notice (20; its dialog callback is missing), the currency
// picker (26), a currency search (27), a spinner picker result (28; SpinnerViewModel posts its
// SPINNER_SELECTION itself) and a register form submit (else).

import app.events.DeferredAction
import app.register.CurrencyPickerViewModel
import app.register.RegisterFormViewModel
import app.callback.PackageInfoViewModel
import app.register.CurrencyViewModel
import app.register.SpinnerViewModel
import app.util.ViewUtils
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.Package

class AffiliateLinkConsumerOtherVersion(
    val target: Any,
    val kind: Int,
) {
    fun accept(o: Any) {
        when (kind) {
            7 -> {
                val viewModel = target as PackageInfoViewModel
                val packageInfo = viewModel.packageInfo
                // Index of the rank whose key matches the selected one, 0 if none does
                var rankIndex = 0
                val cover = packageInfo.current()
                if (cover != null) {
                    val rankList = cover.rankList
                    if (rankList != null) {
                        // The loop checks every rank without stopping, so when several keys match,
                        // the last one wins. The comparison is null-safe and case-sensitive, so a
                        // null rank or null key matches a null selected key.
                        rankList.forEachIndexed { index, rank ->
                            if ((rank?.rankKey).equals(viewModel.selectedRankKey.current(), false)) {
                                rankIndex = index
                            }
                        }
                    }
                }
                val list = ArrayList<Package?>()
                val packageData = packageInfo.current()?.rankList?.get(rankIndex)?.packageData as ArrayList<Package?>
                for (p in packageData) {
                    val id = p?.id
                    // Drawable ids of the provider images shown for the package
                    if (id == "MPTSBKW") {
                        val drawableIds = ArrayList<Int>()
                        drawableIds.add(2131165633)
                        drawableIds.add(2131165652)
                        drawableIds.add(2131165687)
                        drawableIds.add(2131165671)
                        drawableIds.add(2131165673)
                        drawableIds.add(2131165672)
                        drawableIds.add(2131165680)
                        // The list is stored on the package object itself, so the package data
                        // held in packageInfo changes as well.
                        p?.providerImageDrawableIdList = drawableIds
                    } else if (id == "GNL") {
                        val drawableIds = ArrayList<Int>()
                        drawableIds.add(2131165563)
                        drawableIds.add(2131165629)
                        drawableIds.add(2131165650)
                        p?.providerImageDrawableIdList = drawableIds
                    } else if (id == "H") {
                        val drawableIds = ArrayList<Int>()
                        drawableIds.add(2131165560)
                        p?.providerImageDrawableIdList = drawableIds
                    } else if (id == "E") {
                        val drawableIds = ArrayList<Int>()
                        drawableIds.add(2131165639)
                        p?.providerImageDrawableIdList = drawableIds
                    }
                    // Every package goes into the list. Only the four listed ids get a new
                    // provider image list, and all other packages keep the list they already had.
                    list.add(p)
                }
                // Emits a new list that holds the same package objects in the rank's order, null
                // entries included.
                viewModel.packageList.emit(list)
            }
            20 -> {
                val activity = target as CurrencyActivity
                val supportFragmentManager = activity.supportFragmentManager
                // Shown through the activity's own fragment manager. The dialog answers through
                // TargetCallback kind 4, with the activity as its target.
                ViewUtils.showCommonDialog(
                    supportFragmentManager,
                    CommonDialogModel(
                        activity.getString(2131820890),
                        activity.getString(2131821143),
                        activity.getString(2131820890),
                        activity.getString(2131820680),
                        2131165628,
                        true
                    ),
                    TargetCallback(activity, 4)
                )
            }
            26 -> {
                val viewModel = target as CurrencyPickerViewModel
                // o is the tapped row's position in the current currency list. A null list, or a
                // null entry at that position, does nothing, not even an event.
                val position = o as Int
                val sessionManager = viewModel.sessionManager
                val list = viewModel.currencyList.current()
                if (list != null) {
                    val currency: Currency? = list[position]
                    if (currency != null) {
                        sessionManager.setCurrency(currency)
                        val accessToken = sessionManager.getUser()?.accessToken
                        // The currency is saved first. Then a missing user, a missing token or an
                        // empty token all count as logged out, so only a non-empty token gives
                        // loggedInEvent.
                        if (accessToken != null && accessToken.length != 0) {
                            viewModel.loggedInEvent.emit(Unit)
                        } else {
                            viewModel.loggedOutEvent.emit(Unit)
                        }
                    }
                }
            }
            27 -> {
                val viewModel = target as CurrencyViewModel
                val sequence = o as CharSequence
                // Every change of the typed text is emitted as a String, with no filtering or
                // delay.
                viewModel.searchQuery.emit(sequence.toString())
            }
            28 -> {
                val viewModel = target as SpinnerViewModel
                val position = o as Int
                // The pick is posted under the SPINNER_SELECTION key, wrapped together with the
                // view model and the position. This happens before the close event is emitted.
                viewModel.resultBus.post("SPINNER_SELECTION", DeferredAction(1, viewModel, position))
                viewModel.closeEvent.emit(Unit)
            }
            else -> (target as RegisterFormViewModel).submit()
        }
    }
}
