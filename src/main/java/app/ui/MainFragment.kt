/*
 * Hosts the home screen by wiring view events into HomeViewModel and sending the view model's
 * outputs to the consumer classes in this package. Those consumers read back this fragment's
 * binding, adapters, bannerSlider, viewModel and childFragmentManager. Inputs go through
 * subscribeEvent and outputs through observe, and each consumer's int argument picks one branch of
 * its accept. All wiring happens in onViewCreated, and createEvent is emitted only after every
 * subscription and observer above it is in place.
 */
package app.ui

import adapter.PrimaryListAdapter
import adapter.SecondaryListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.TabPagerBinding
import app.home.EventProductConsumer
import app.home.HomeActionConsumer
import app.home.HomeMenuConsumer
import app.home.HomeRefreshConsumer
import app.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ClickUtils
import widget.BannerSlider

class MainFragment : BaseFragment<TabPagerBinding>() {
    /**
     * Resolved through Koin's viewModel delegate. Consumers also use it, for example
     * BetAnnouncementConsumer pushes into its messageText.
     */
    val viewModel: HomeViewModel by viewModel()
    /**
     * Filled by PromotionConsumer type 1 from eventProducts. Its item clicks feed
     * EventProductConsumer type 1.
     */
    val topAdapter: PrimaryListAdapter = PrimaryListAdapter()
    /**
     * Filled by NavigationConsumer type 2 from homeMenuItems. Its item clicks go to
     * HomeMenuConsumer type 1.
     */
    val bottomAdapter: SecondaryListAdapter = SecondaryListAdapter()
    /**
     * Kept here so BannerTabConsumer can stop the slider from an earlier optionNames emission. It
     * stays null until a list with more than one entry arrives.
     */
    var bannerSlider: BannerSlider<String>? = null

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = TabPagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageBinding = binding!!
        // A TextView must be selected for marquee scrolling to run, if its layout asks for
        // marquee.
        pageBinding.subtitleText.isSelected = true
        pageBinding.listView.adapter = topAdapter
        pageBinding.secondList.adapter = bottomAdapter

        observeViewModel(viewModel)

        // Feed view events into the view model
        val inputBinding = binding!!
        val homeViewModel = viewModel
        // The fragment's disposeBag reaches the view model before any of the subscribeEvent calls
        // below.
        homeViewModel.disposable.onNext(disposeBag)
        homeViewModel.subscribeEvent(createEvent, HomeActionConsumer(homeViewModel, 0))
        // Resume, refresh and retry are merged, so any of the three reaches the same
        // HomeRefreshConsumer.
        homeViewModel.subscribeEvent(
            resumeEvent.mergeWith(refreshEvent).mergeWith(retryEvent),
            HomeRefreshConsumer(homeViewModel, 0),
        )
        // Every card click passes through ClickUtils.throttleClick with the same 500L argument
        // before reaching its consumer.
        homeViewModel.subscribeEvent(
            ClickUtils.throttleClick(inputBinding.betOneCardView, 500L),
            HomeMenuConsumer(homeViewModel, 0),
        )
        homeViewModel.subscribeEvent(
            ClickUtils.throttleClick(inputBinding.betTwoLinearLayout, 500L),
            EventProductConsumer(homeViewModel, 0),
        )
        homeViewModel.subscribeEvent(
            ClickUtils.throttleClick(inputBinding.betThreeLinearLayout, 500L),
            HomeActionConsumer(homeViewModel, 1),
        )
        homeViewModel.subscribeEvent(
            ClickUtils.throttleClick(inputBinding.orderCardView, 500L),
            HomeRefreshConsumer(homeViewModel, 1),
        )
        homeViewModel.subscribeEvent(bottomAdapter.itemClickEvent, HomeMenuConsumer(homeViewModel, 1))
        homeViewModel.subscribeEvent(topAdapter.itemClickEvent, EventProductConsumer(homeViewModel, 1))
        homeViewModel.subscribeEvent(homeViewModel.eventManager.updateEvent, HomeActionConsumer(homeViewModel, 2))

        // Render view model state
        val outputBinding = binding!!
        val outputViewModel = viewModel
        // The rest of this block renders state: text goes straight into the binding, and lists and
        // options go to the consumers that fill the adapters and the banner pager.
        observe(outputViewModel.dateText) { outputBinding.titleText.text = it }
        observe(outputViewModel.eventProducts, PromotionConsumer(1, this))
        observe(outputViewModel.homeMenuItems, NavigationConsumer(2, this))
        observe(outputViewModel.pendingMessage) { outputBinding.subtitleText.text = it }
        observe(outputViewModel.optionNames, BannerTabConsumer(1, this))

        // One-shot events follow. For example, bottomDialogEvent goes to BannerTabConsumer(3),
        // which falls to its else branch and shows a WebDialogFragment. numberPredictionEvent does
        // the same through NavigationConsumer(4).
        val eventViewModel = viewModel
        observe(eventViewModel.productClickEvent, PromotionConsumer(2, this))
        observe(eventViewModel.announcementsEvent, BetAnnouncementConsumer(3, this))
        observe(eventViewModel.bottomDialogEvent, BannerTabConsumer(3, this))
        observe(eventViewModel.luckyNumberEvent, PromotionConsumer(4, this))
        observe(eventViewModel.numberPredictionEvent, NavigationConsumer(4, this))
        observe(eventViewModel.referralNavigation, BetAnnouncementConsumer(0, this))
        observe(eventViewModel.partnershipNavigation, BannerTabConsumer(0, this))
        observe(eventViewModel.betThreeNavigation, PromotionConsumer(0, this))
        observe(eventViewModel.loadingEvent, NavigationConsumer(1, this))
        observe(eventViewModel.webViewNavigation, BetAnnouncementConsumer(1, this))
        observe(eventViewModel.partnershipsEvent, BetAnnouncementConsumer(2, this))
        observe(eventViewModel.bettingRulesEvent, BannerTabConsumer(2, this))
        observe(eventViewModel.promoEvent, PromotionConsumer(3, this))
        observe(eventViewModel.sponsorEvent, NavigationConsumer(3, this))

        // Emitted only after every subscribeEvent and observe call above. This ensures the
        // HomeActionConsumer on createEvent and all output observers are already attached when it
        // fires.
        createEvent.onNext(Unit)

        // pageState controls the footer through NavigationConsumer type 0.
        observe(viewModel.pageState, NavigationConsumer(0, this))
    }
}
