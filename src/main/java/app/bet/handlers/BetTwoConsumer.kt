/*
 * Reacts to BetTwoActivity stream values by caseIndex: a loading state can reveal the bottom
 * panel, bet data opens the order detail screen, and an integer adds a number row.
 */
package app.bet.handlers

import android.content.Intent
import android.view.View
import app.base.LoadingState
import app.functional.IoConsumer
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.server.response.BetTwoData

class BetTwoConsumer(
    private val activity: BetTwoActivity,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val it = p1 as LoadingState
                // Only SUCCESS shows the panel; other states leave it as it is, so it is never
                // hidden here.
                if (it == LoadingState.SUCCESS) {
                    activity.binding.bottomPanel.visibility = View.VISIBLE
                }
            }
            1 -> {
                val it = p1 as BetTwoData
                val intent = Intent(activity.packageContext, OrderDetailActivity::class.java)
                // The bet data goes under the "OBJECT" extra, and finishing the bet screen keeps
                // back navigation from returning to it.
                intent.putExtra("OBJECT", it)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                val it = p1 as Int
                activity.addNumberRow(it)
            }
        }
    }
}
