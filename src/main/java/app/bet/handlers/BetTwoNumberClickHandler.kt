/*
 * Click handler for one number row: it pushes the row's position to clearSubject first, then to
 * numberSubject.
 */
package app.bet.handlers

import android.view.View
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity

class BetTwoNumberClickHandler(private val activity: BetTwoActivity, private val position: Int) : (View) -> Unit {
    override fun invoke(i: View) {
        activity.clearSubject.onNext(position)
        activity.numberSubject.onNext(position)
    }
}
