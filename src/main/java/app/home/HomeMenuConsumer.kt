/*
 * Routes home-menu taps to ViewModel events, with the behaviour chosen by the branch given at
 * construction. Branch 0 emits referral navigation only when the user is logged in. Other branches
 * look up the tapped menu item by position and either open a web view, using a URL found by key
 * among the session's other URLs, or fire a dedicated event.
 */
package app.home

import io.reactivex.rxjava3.functions.Consumer
import app.model.HomeMenuType
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewModel

/**
 * Forwards home-menu navigation events to the ViewModel.
 */
class HomeMenuConsumer(
    private val viewModel: HomeViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(input: Any) {
        when (branch) {
            0 -> viewModel.navigateIfLoggedIn(viewModel.referralNavigation)
            else -> {
                val position = input as Int
                val item = viewModel.homeMenuItems.value?.get(position)
                val event = viewModel.webViewNavigation
                val session = viewModel.sessionManager
                // REFERRAL items need an access token, while all other menu types open for anyone.
                // A null item also falls through to the login signal.
                if (item != null && (item.menuType !in setOf(HomeMenuType.REFERRAL) || !session.getUserCover()?.accessToken.isNullOrEmpty())) {
                    // Dispatch uses the enum ordinal, so reordering HomeMenuType changes which
                    // action each item triggers.
                    when (item.menuType.ordinal) {
                        // If no entry has the key, the web view gets a null url.
                        0 -> event.onNext(
                            BaseWebViewModel(R.string.result, url = session.getOtherUrls().find { it?.key == "result_url" }?.url)
                        )
                        1 -> event.onNext(
                            BaseWebViewModel(R.string.live, url = session.getOtherUrls().find { it?.key == "live_result_url" }?.url)
                        )
                        2 -> viewModel.bettingRulesEvent.onNext(Unit)
                        3 -> viewModel.promoEvent.onNext(Unit)
                        4 -> viewModel.sponsorEvent.onNext(Unit)
                        5 -> event.onNext(
                            BaseWebViewModel(R.string.prize_structure, url = session.getOtherUrls().find { it?.key == "prize_structure_url" }?.url)
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    viewModel.signalManager.sendSignal("NAVIGATE_LOGIN", null)
                }
            }
        }
    }
}
