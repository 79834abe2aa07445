/*
 * Builds the callbacks for the home screen, and caseId chooses the branch that runs. Case 0
 * handles the first load: it publishes session-derived state and a fixed menu, starts a one-second
 * ticker, shows loading and requests the home data. Case 1 forwards a Unit event to
 * navigateIfLoggedIn. Any other case receives an action name paired with an Intent and reloads
 * home data for a fixed set of actions.
 */
package app.home

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.api.HomeApi
import app.base.LoadingState
import app.callback.ResponseHandler
import app.constant.HomeMenuType
import com.evneren.togel4d.module.home.model.HomeMenuModel
import android.content.Intent
import java.util.Objects
import java.util.concurrent.TimeUnit
import app.home.ClockTickMapper as TickerMapper

/**
 * Each branch casts the event with as, so an event of the wrong type throws ClassCastException.
 */
class HomeActionConsumer(private val viewModel: HomeViewModel, private val caseId: Int) : Consumer<Any> {
    override fun accept(event: Any) {
        when (caseId) {
            0 -> {
                event as Unit
                val sessionManager = viewModel.sessionManager
                val accessToken = sessionManager.getUserCover()?.accessToken
                // The flag is true only for a non-empty token, so a missing user or a null token
                // gives false.
                viewModel.checkInShownFlag.onNext(!accessToken.isNullOrEmpty())
                viewModel.scrollingMessage.onNext(sessionManager.getCmsDataCover()?.scrollingMessage ?: "")
                // The order of this list is the order in which the menu entries are emitted.
                viewModel.homeMenus.onNext(arrayListOf(
                    HomeMenuModel(2131821101, 2131165579, HomeMenuType.RESULT),
                    HomeMenuModel(2131820885, 2131165574, HomeMenuType.LIVE_RESULT),
                    HomeMenuModel(2131821084, 2131165578, HomeMenuType.REFERRAL),
                    HomeMenuModel(2131821075, 2131165576, HomeMenuType.PROMOTION),
                    HomeMenuModel(2131820660, 2131165572, HomeMenuType.BLOG),
                    HomeMenuModel(2131821071, 2131165575, HomeMenuType.PRIZE_STRUCTURE)
                ))
                // Ticks once per second, starting after one second
                val unit = TimeUnit.SECONDS
                val scheduler = Schedulers.computation()
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // Values 0, 1, 2, … are emitted on the computation scheduler, and each one is
                // converted to text by TickerMapper.
                val ticker = Observable.interval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler).map(TickerMapper)
                // Each mapped value goes into tickerText through case 1 of UiEventConsumer, which
                // casts it to String.
                viewModel.observe(ticker, UiEventConsumer(viewModel.tickerText, 1))
                // Loading is shown before the request so that it stays visible while the request
                // runs.
                viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                // On success, HomeResponseMapper case 1 publishes the data and then calls
                // loadHomeData.
                viewModel.subscribeWithCallbacks(viewModel.homeRepository.getHome(), HomeResponseMapper(viewModel, 1), ResponseHandler(viewModel, 13))
            }
            1 -> {
                event as Unit
                viewModel.navigateIfLoggedIn(viewModel.refreshEvent3)
            }
            else -> {
                val pair = event as Pair<*, *>
                val action = pair.first as String
                val intent = pair.second as Intent?
                val list = listOf("UPDATE_HOME", "CANCEL_BET", "BET_ONE_PLACE_BET", "BET_TWO_PLACE_BET", "BET_THREE_PLACE_BET")
                // Only these five actions reload the data; for example, "CANCEL_BET" reloads, and
                // any other action is ignored.
                if (action in list) {
                    viewModel.loadHomeData()
                }
            }
        }
    }
}
