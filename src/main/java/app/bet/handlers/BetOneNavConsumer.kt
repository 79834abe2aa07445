/*
 * Carries out navigation and refresh actions for the bet activity; the kind given at construction
 * decides how accept reads its value. Kinds 0 and 1 start the provider picker or the how-to-bet
 * screen, kind 2 refreshes one row in both the number and box adapters, and kind 3 closes the
 * activity. Any other kind shows an error dialog whose callback is an ObjectCallbackAdapter bound
 * to the same activity.
 */
package app.bet.handlers

import android.content.Intent

import app.functional.IoConsumer
import app.listeners.ObjectCallbackAdapter
import app.list.adapters.PoolAdapter
import app.list.adapters.ThumbnailAdapter

import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerProviderModel
import com.evneren.togel4d.common.activity.SpinnerProviderPickerActivity
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetActivity

import app.util.ViewUtils

class BetOneNavConsumer(val activity: BetOneActivity, val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                val spinnerModel = value as SpinnerProviderModel
                val intent = Intent(activity.getActivityContext(), SpinnerProviderPickerActivity::class.java)
                // The model travels under the "OBJECT" extra key, the same key the other consumers
                // in this package use.
                intent.putExtra("OBJECT", spinnerModel)
                activity.startActivity(intent)
            }
            1 -> {
                val isFirstTime = value as Boolean
                activity.startActivity(Intent(activity.getActivityContext(), HowToBetActivity::class.java))
                // Passing 0 for both animation resources turns off the transition, so on a first
                // visit the screen appears without animation.
                if (isFirstTime)
                    activity.overridePendingTransition(0, 0)
            }
            2 -> {
                // The same position is notified on both adapters; each is read from its relay at
                // call time and skipped when null, so either list may be absent.
                val pos = value as Int
                val poolAdapter = activity.numberAdapterRelay.getValue() as PoolAdapter?
                if (poolAdapter != null) {
                    poolAdapter.notifyItemChanged(pos)
                }
                val thumbnailAdapter = activity.boxAdapterRelay.getValue() as ThumbnailAdapter?
                if (thumbnailAdapter != null) {
                    thumbnailAdapter.notifyItemChanged(pos)
                }
            }
            3 -> {
                value as Unit
                activity.finish()
            }
            else -> {
                // Any kind above 3 lands here and needs Unit as its value.
                value as Unit
                ViewUtils.showDialog(
                    activity.supportFragmentManager, CommonDialogModel(
                        activity.getString(2131820864),
                        activity.getString(R.string.not_selected_cate),
                        activity.getString(R.string.bet),
                        "",
                        R.drawable.ic_btn_error_boy,
                        true
                    ), ObjectCallbackAdapter(activity, 5)
                )
            }
        }
    }
}
