/*
 * Handles events from BonusCommissionFragment2 according to kind. Kind 0 casts the value to
 * Boolean and stores it as the adapter's hasSelection. Any other kind casts it to BonusCommission
 * and shows it in a new BonusCommissionFragment dialog.
 */
package app.dialog

import io.reactivex.rxjava3.functions.Consumer

import android.os.Bundle
import app.util.ViewUtils
import com.evneren.togel4d.server.response.BonusCommission

class CommissionClickConsumer(
    val owner: BonusCommissionFragment2,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.adapter.value?.hasSelection = (value as Boolean)
            }
            else -> {
                val commission = value as BonusCommission
                BonusCommissionFragment().apply {
                    arguments = Bundle().apply {
                        // The key must match the "OBJECT" key that
                        // BonusCommissionFragment.onCreate reads back.
                        putParcelable("OBJECT", commission)
                    }
                }.run {
                    ViewUtils.showDialog(this, this@CommissionClickConsumer.owner.childFragmentManager)
                }
            }
        }
    }
}
