/*
 * Handles picker and pool-list events for the bet activity, chosen by kind. Kind 0 opens the
 * spinner picker. Kind 1 loads a pool list into the number adapter and its distinct image URLs
 * into the box adapter. Other kinds show a server-error dialog whose callbacks go to an
 * ActionHandler bound to the activity.
 */
package app.bet.handlers

import android.content.Intent

import app.affiliate.ActionHandler

import app.functional.IoConsumer

import app.list.adapters.PoolAdapter
import app.list.adapters.ThumbnailAdapter

import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.server.response.Pool

import app.util.ViewUtils

class BetOnePickerConsumer(val activity: BetOneActivity, val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                val spinnerModel = value as SpinnerModel
                val intent = Intent(activity.getActivityContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", spinnerModel)
                activity.startActivity(intent)
            }
            1 -> {
                // Each adapter is read from its relay at call time and skipped when null.
                val data = value as ArrayList<Pool>
                (activity.numberAdapterRelay.getValue() as PoolAdapter?)?.replaceItems(data)
                // Pools that are null or have no image URL are skipped. distinct keeps first
                // occurrences in order, so URLs x, x, y give [x, y].
                val imgUrlList = ArrayList<String>()
                for (it in data) {
                    it?.imgUrl?.let { it1 -> imgUrlList.add(it1) }
                }
                (activity.boxAdapterRelay.getValue() as ThumbnailAdapter?)?.replaceItems(ArrayList(imgUrlList.distinct()))
            }
            else -> {
                // Every kind above 1 expects Unit; any other value throws ClassCastException.
                value as Unit
                ViewUtils.showDialog(
                    activity.supportFragmentManager, CommonDialogModel(
                        activity.getString(R.string.err_500_title),
                        activity.getString(R.string.err_500_body),
                        activity.getString(R.string.ok),
                        activity.getString(R.string.cancel),
                        R.drawable.ic_btn_claim,
                        false
                    ), ActionHandler(activity, 2)
                )
            }
        }
    }
}
