/*
 * Types 0 and 1 both reload master data. Any other type applies a slider value to the selected
 * rate: it writes the value into that rate's plan, recomputes the difference from the current
 * defaultComm, and republishes totalComm and the selected rate.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class SideCommConsumer(
    private val owner: SideCommViewModel,
    private val type: Int
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (type) {
            0, 1 -> owner.loadMasterData()
            else -> {
                // The slider's Float as the decimal it shows (1.2f, not 1.2000000476837158).
                val sideCommVal = (obj as Float).toString().toDouble()

                val rates = owner.sideCommRates.value
                // An unset index falls back to the first rate, and an index past the list end
                // throws from get.
                val selectedRate = rates?.get(owner.selectedRateIndex.value ?: 0)

                // The plan also takes the rate's own value before its side commission is replaced.
                selectedRate?.sideCommPlan?.value = selectedRate?.value
                selectedRate?.sideCommPlan?.sideComm = sideCommVal.toDouble()

                val defaultComm = owner.defaultComm.value ?: 0.0
                // Example: defaultComm 1.0 and a slider value of 0.4f give commDiff 0.6 and
                // totalComm 0.4. Unlike recalculateComm, this path reads defaultComm as stored and
                // does not refresh it from the rate.
                val commDiff = defaultComm - sideCommVal
                val totalComm = sideCommVal.toDouble()

                owner.commDiff.onNext(commDiff)
                owner.totalComm.onNext(totalComm)
                selectedRate?.let { owner.selectedRate.onNext(it) }
            }
        }
    }
}
