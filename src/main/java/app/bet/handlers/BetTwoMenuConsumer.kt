/*
 * Handles Unit events for BetTwoActivity: case 0 opens the how-to screen with its transition
 * animations turned off, and any other case adds number rows at positions 0 through 49.
 */
package app.bet.handlers

import android.content.Intent
import app.functional.IoConsumer
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetTwoActivity

class BetTwoMenuConsumer(
    private val activity: BetTwoActivity,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(p1: Any?) {
        // The value must be Unit in every case, or this cast throws.
        val it = p1 as Unit
        when (caseIndex) {
            0 -> {
                activity.startActivity(Intent(activity.packageContext, HowToBetTwoActivity::class.java))
                activity.overridePendingTransition(0, 0)
            }
            else -> {
                for (i in 0 until 50) {
                    activity.addNumberRow(i)
                }
            }
        }
    }
}
