/*
 * Applies a bet-one master data response to the view model once handleResponse accepts it. The
 * response becomes masterData, the first date is selected with provider index 0 and providers are
 * loaded, and then the update countdown is restarted. With useDateList false, it also sets
 * numberLength from the first number type and balanceLeft from the balance, and it refreshes
 * number types after loading providers.
 */
package app.bet

import com.evneren.togel4d.server.response.JsonBetOneMasterData

class BetOneDataConsumer(
    private val viewModel: BetViewModel,
    private val useDateList: Boolean,
) : (JsonBetOneMasterData) -> Unit {
    override fun invoke(response: JsonBetOneMasterData) = with(viewModel) {
        // A rejected response stops here, so masterData and the running countdown stay as they
        // were.
        if (!handleResponse(response)) {
            return@with
        }

        response.data?.let { masterData.onNext(it) }
        val selectedProviderIndex = viewModel.selectedProviderIndex
        val selectedDate = viewModel.selectedDate
        // cover is read back from masterData, so a response with no data still works from the
        // previous master data.
        val cover = masterData.value ?: return@with

        if (useDateList) {
            val dateList = cover.dateList
            if (!dateList.isNullOrEmpty()) {
                dateList.firstOrNull()?.let { selectedDate.onNext(it) }
                selectedProviderIndex.onNext(0)
                loadProviders()
            }
        } else {
            cover.numberTypeDataList?.firstOrNull()?.let { firstNumberType ->
                viewModel.numberLength.onNext(firstNumberType.toInt())
            }
            response.data?.balance?.let { balanceValue ->
                viewModel.balanceLeft.onNext(balanceValue.toDouble())
            }
            val dateList = cover.dateList
            if (!dateList.isNullOrEmpty()) {
                dateList.firstOrNull()?.let { selectedDate.onNext(it) }
                selectedProviderIndex.onNext(0)
                loadProviders()
                viewModel.updateNumberTypes()
            }
        }

        // Seconds until the next API update, restarted as a countdown in milliseconds
        val data = response.data
        val currentTs = data?.currentTimestamp
        val futureTs = data?.apiUpdateTimestamp
        val secondsLeft =
            if (currentTs != null && futureTs != null) (futureTs - currentTs).toLong() else null
        // For example, currentTimestamp 100 and apiUpdateTimestamp 160 give 60 seconds, which is a
        // 60000 ms timer. If either timestamp is missing or the gap is not positive, the old timer
        // is cancelled and no new one is started.
        val remainingMs = secondsLeft?.times(1000)
        viewModel.countDownTimer.value?.cancel()
        if (remainingMs != null && remainingMs > 0L) {
            viewModel.countDownTimer.onNext(BetCountDownTimer(viewModel, remainingMs))
            viewModel.countDownTimer.value?.start()
        }
    }
}
