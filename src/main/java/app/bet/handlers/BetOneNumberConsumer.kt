/*
 * Performs bet-activity actions that carry data, chosen by kind: kind 0 opens the confirmation
 * screen with the place-bet parameters, kind 1 paints the entered digits into the number-set row,
 * kind 2 replaces the amount list, kind 3 shows a result detail fragment, and any other kind opens
 * the spinner picker. Each branch casts the value to the type its kind expects, so a mismatched
 * value throws ClassCastException.
 */
package app.bet.handlers

import app.views.ViewUtil

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.module.bet.model.NumberSetModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.server.body.CustomPlaceBetParam
import com.evneren.togel4d.server.response.AData
import com.google.android.material.textview.MaterialTextView

import app.list.adapters.DigitAdapter
import app.result.ui.ResultDetailFragment

import app.functional.IoConsumer

import app.util.ViewUtils

import app.compat.ColorResolver

class BetOneNumberConsumer(val activity: BetOneActivity, val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                val param = value as CustomPlaceBetParam
                val intent = Intent(activity.getActivityContext(), BetOneConfirmationActivity::class.java)
                intent.putExtra("OBJECT", param)
                activity.startActivity(intent)
            }
            1 -> {
                val model = value as NumberSetModel
                // The row is reset for model.numberSize first, and the loop below then restyles
                // only as many slots as the current number has characters.
                activity.resetNumberSetViews(model.numberSize)
                val input = model.currentNumber
                val container = activity.binding.numberSetParentLayout
                // Slot i - 1 gets character i - 1, so "472" puts 4, 7 and 2 into slots 0, 1 and 2.
                // A null currentNumber gives the empty range 1..0, so nothing is painted.
                for (i in 1..(input?.length ?: 0)) {
                    val frame = ViewUtil.childAt(container, i - 1).findViewById<FrameLayout>(R.id.flBetNumber)
                    val numberText = ViewUtil.childAt(container, i - 1).findViewById<MaterialTextView>(R.id.tvBetNumber)
                    val line = ViewUtil.childAt(container, i - 1).findViewById<View>(R.id.lineDynamicView)
                    // Each filled slot gets the next-number background, white text and a hidden
                    // underline.
                    frame.background =
                        ColorResolver.getDrawable(activity.getResourceHolder().context, R.drawable.bg_number_next)
                    numberText.text = input?.substring(i - 1, i)
                    numberText.setTextColor(
                        ColorResolver.getColor(activity.getResourceHolder().context, R.color.white)
                    )
                    // INVISIBLE keeps the line's space in the layout, unlike GONE, so the slot
                    // keeps its size.
                    line.visibility = View.INVISIBLE
                }
            }
            2 -> {
                // The cast is unchecked at runtime, so the list's elements are not verified to be
                // Int here.
                val amounts = value as ArrayList<Int>
                (activity.amountAdapterRelay.getValue() as DigitAdapter?)?.replaceItems(amounts)
            }
            3 -> {
                val resultBodyModel = value as AData
                // The result travels as a Parcelable under "OBJECT" in the fragment arguments, so
                // AData must be Parcelable.
                val bundle = Bundle()
                bundle.putParcelable("OBJECT", resultBodyModel)
                val fragment = ResultDetailFragment()
                fragment.arguments = bundle
                ViewUtils.showFragment(fragment, activity.supportFragmentManager)
            }
            else -> {
                // Kinds 4 and above land here and expect a SpinnerModel.
                val model = value as SpinnerModel
                val intent = Intent(activity.getActivityContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", model)
                activity.startActivity(intent)
            }
        }
    }
}
