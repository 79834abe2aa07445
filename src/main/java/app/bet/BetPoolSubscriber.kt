/*
 * Handles the two Unit signals of the bet confirmation screen for BetOneViewModel. Branch 0 copies
 * the stored place-bet parameter into the name, round, image and total states. Every other branch
 * checks draw times first. If no selected pool has passed its draw, it converts the parameter into
 * a request and launches it with loading shown.
 */
package app.bet

import com.evneren.togel4d.server.body.PlaceBetParam
import app.functional.IoConsumer
import app.register.SpinnerIntentFunction
import app.callback.ResponseHandler
import app.base.LoadingState
import app.json.JsonConverter

internal class BetPoolSubscriber(private val branch: Int, private val viewModel: BetOneViewModel) : IoConsumer<Unit> {
    override fun accept(value: Unit) {
        when (branch) {
            0 -> {
                with(viewModel) {
                    placeBetParamState.current()?.let {
                        it.name?.let { name -> selectedName.emit(name) }
                    }
                    roundDataState.emit(
                        placeBetParamState.current()?.roundDataList ?: arrayListOf()
                    )
                    imageUrlState.emit(
                        arrayListOf<String?>().apply {
                            // One image entry is added per pool, with nulls kept so that positions
                            // line up with poolList.
                            placeBetParamState.current()?.poolList.let {
                                it?.forEach { parcelData ->
                                    add(parcelData?.imgUrl)
                                }
                            }
                        })
                    // Totals run last because updateTotals reads both the rounds just emitted and
                    // the parameter's pool count.
                    updateTotals()
                }
            }
            else -> {
                with(viewModel) {
                    // Count the selected pools whose draw time (in seconds) has already passed
                    var checkProvider = 0
                    val dynamic = placeBetParamState.current()
                    val poolList = dynamic?.poolList ?: arrayListOf()
                    for (pool in poolList) {
                        // A missing drawDate becomes 0, which is below the current time in
                        // seconds, so that pool counts as passed. A non-numeric drawDate throws.
                        val drawLong = pool?.drawDate?.toLong() ?: 0L
                        val currentLong = System.currentTimeMillis() / 1000
                        if (drawLong < currentLong) {
                            checkProvider++
                        }
                    }

                    if (checkProvider > 0) {
                        // A single passed pool blocks the whole bet; only this message id is
                        // emitted.
                        messageResId.emit(2131821065)
                    } else {
                        // Because with is inline, this return leaves accept itself.
                        val param = placeBetParamState.current() ?: return
                        val placeBetParam = PlaceBetParam().apply {
                            date = param.date
                            name = param.name
                            amount = param.amount
                            // gameCode and roundDataList are sent as JSON strings, and gameCode
                            // keeps one entry per pool, including null ones.
                            gameCode = JsonConverter.getInstance().toJson(
                                ArrayList((param.poolList ?: arrayListOf()).map { it?.gameCode })
                            )
                            poolId = param.poolId
                            roundDataList = JsonConverter.getInstance().toJson(param.roundDataList)
                        }
                        // Loading is shown before the request starts; the response and the error
                        // go to the handlers passed to launch.
                        pageState.emit(LoadingState.DISPLAY_LOADING)
                        launch(
                            repo.placeBet(placeBetParam),
                            SpinnerIntentFunction(this, placeBetParam, 1),
                            ResponseHandler(this, 9)
                        )
                    }
                }
            }
        }
    }
}
