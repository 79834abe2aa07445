/*
 * Builds the profile screen's view binding, passes the screen's events to HomeViewModel as inputs
 * and routes the view model's outputs back to views and handlers. Inflation first checks that
 * every required child exists, then builds DetailPanelBinding2, and fails by naming the first
 * missing child. In onViewCreated the view model is set up, inputs are bound through
 * LayoutProvider and outputs are observed; only after that is the view-created event emitted.
 * resetEvent is fed from outside this class, by DownloadStateHandler's kind 0 confirmation.
 */
package app.parcel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.evneren.togel4d.R
import com.evneren.togel4d.common.view.CustomTextView
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment
import app.binding.DetailPanelBinding2
import app.callback.HomeViewModel
import app.affiliate.AffiliateLinkConsumer
import app.affiliate.SwitchCallback
import app.listeners.ActivityCallbackDispatcher
import app.listeners.CallbackDispatcher
import app.listeners.EventDispatcher
import views.ViewFinder
import androidx.viewbinding.ViewBinding
import app.state.EventSubject
import app.state.MutableState
import common.LiveDataFactory
import app.parcel.LayoutProvider as HomeActivity
import app.parcel.DialogClickListener as ProfileActionHandler

/**
 * The fragment is typed on the generic ViewBinding, so the concrete DetailPanelBinding2 is
 * recovered by a cast wherever its views are needed.
 */
class ProfileFragment : BaseFragment<ViewBinding>() {

    /**
     * Koin supplies HomeViewModel lazily, scoped to this fragment.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Inflates without attaching to container, so the returned root is the layout itself and can
     * be cast to LinearLayout when the binding is built.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        val missingId: Int = run {
            // Each elvis return exits only the run block: a null lookup makes run yield that id,
            // and no later views are searched.
            val linearLayout1 = ViewFinder.findChildViewById(view, 2131230838) as LinearLayout?
                ?: return@run 2131230838
            val textView1 = ViewFinder.findChildViewById(view, 2131230878) as CustomTextView?
                ?: return@run 2131230878
            val textView2 = ViewFinder.findChildViewById(view, 2131230881) as CustomTextView?
                ?: return@run 2131230881
            val textView3 = ViewFinder.findChildViewById(view, 2131230884) as CustomTextView?
                ?: return@run 2131230884
            val linearLayout2 = ViewFinder.findChildViewById(view, 2131230888) as LinearLayout?
                ?: return@run 2131230888
            val textView4 = ViewFinder.findChildViewById(view, 2131231085) as CustomTextView?
                ?: return@run 2131231085
            val linearLayout3 = ViewFinder.findChildViewById(view, 2131231113) as LinearLayout?
                ?: return@run 2131231113
            val textView5 = ViewFinder.findChildViewById(view, 2131231117) as CustomTextView?
                ?: return@run 2131231117
            val linearLayout4 = ViewFinder.findChildViewById(view, 2131231120) as LinearLayout?
                ?: return@run 2131231120
            val textView6 = ViewFinder.findChildViewById(view, 2131231176) as CustomTextView?
                ?: return@run 2131231176
            val textView7 = ViewFinder.findChildViewById(view, 2131231179) as CustomTextView?
                ?: return@run 2131231179
            // These three views must be present, but they are not passed into the binding.
            ViewFinder.findChildViewById(view, 2131231234) as ConstraintLayout?
                ?: return@run 2131231234
            ViewFinder.findChildViewById(view, 2131231328) as LottieAnimatorSwipeRefreshLayout?
                ?: return@run 2131231328
            ViewFinder.findChildViewById(view, 2131231473) as LinearLayout?
                ?: return@run 2131231473
            val materialTextView1 = ViewFinder.findChildViewById(view, 2131231474) as MaterialTextView?
                ?: return@run 2131231474
            ViewFinder.findChildViewById(view, 2131231500) as MaterialCardView?
                ?: return@run 2131231500
            val textView8 = ViewFinder.findChildViewById(view, 2131231501) as CustomTextView?
                ?: return@run 2131231501
            val imageView = ViewFinder.findChildViewById(view, 2131231518) as ImageView?
                ?: return@run 2131231518
            val linearLayout5 = ViewFinder.findChildViewById(view, 2131231567) as LinearLayout?
                ?: return@run 2131231567
            val scrollView = ViewFinder.findChildViewById(view, 2131231583) as NestedScrollView?
                ?: return@run 2131231583
            val linearLayout6 = ViewFinder.findChildViewById(view, 2131231744) as LinearLayout?
                ?: return@run 2131231744
            val linearLayout7 = ViewFinder.findChildViewById(view, 2131231790) as LinearLayout?
                ?: return@run 2131231790
            val materialTextView2 = ViewFinder.findChildViewById(view, 2131231791) as MaterialTextView?
                ?: return@run 2131231791
            // Reached only when every lookup succeeds. Because run is inline, this return leaves
            // inflateBinding itself, so the code after run executes only on a miss. The root must
            // be a LinearLayout or the cast throws.
            return DetailPanelBinding2(
                view as LinearLayout, linearLayout1,
                textView1, textView2, textView3, linearLayout2, textView4,
                linearLayout3, textView5, linearLayout4, textView6, textView7,
                materialTextView1, textView8, imageView, linearLayout5, scrollView,
                linearLayout6, linearLayout7, materialTextView2
            )
        }
        // getResourceName turns the id into its package:type/entry name, so the error shows a
        // readable name instead of a raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Profile state holders created by LiveDataFactory; resetEvent is emitted when a
     * DownloadStateHandler with kind 0 is confirmed.
     */
    val nameEvent: MutableState<String> = LiveDataFactory.newState()
    val resetEvent: EventSubject<Unit> = LiveDataFactory.newEvent()

    // The profile inputs (LayoutProvider) under the names the view model's inputs read: the
    // screen's dispose bag, the first load once the view is created, the remove-bank confirmation,
    // and the page reloads.
    fun screenOwner() = disposeBag
    /**
     * Each getter returns the existing base subject rather than a new one, so emissions on the
     * base events reach whoever subscribed through these names.
     */
    val loginEvents: EventSubject<Unit> get() = viewCreatedEvent
    val logoutEvents: EventSubject<Unit> get() = resetEvent
    val balanceEvents: EventSubject<Unit> get() = refreshEvent
    val refreshEvents: EventSubject<Unit> get() = resumeEvent
    val walletEvents: EventSubject<Unit> get() = retryEvent

    /** The user's package name: the title the package-info dialog opens with. */
    val packageTitle: MutableState<String> = LiveDataFactory.newState()
    /**
     * This is the same object as packageTitle, so a write through either name is seen through
     * both.
     */
    val packageNameSubject: MutableState<String> get() = packageTitle

    /**
     * Handle when view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel
        setupViewModel(viewModel)

        // Action
        val s = this.binding!! as DetailPanelBinding2
        // Inputs are bound after setupViewModel and before any observe call. The binding is cast
        // to DetailPanelBinding2, the type inflateBinding returns, and a null binding makes !!
        // throw.
        viewModel.bindInputs(HomeActivity(this, s))

        // Observe
        val outputBinding = this.binding!! as DetailPanelBinding2
        // The first three observers receive the binding so they can write to views; the rest
        // receive the fragment.
        observe(viewModel.userData, EventDispatcher(2, outputBinding, this))
        observe(viewModel.social, ActivityCallbackDispatcher(2, outputBinding, this))
        observe(viewModel.switchState, AffiliateLinkConsumer(outputBinding, 6))
        // ProfileActionHandler is used twice, with 0 for navigateEvent and 1 for closeEvent, so
        // one type serves both outputs.
        observe(viewModel.navigateEvent, ProfileActionHandler(this, 0))
        observe(viewModel.affiliateLinkEvent, AffiliateLinkConsumer(this, 5))
        observe(viewModel.unitEvent, CallbackDispatcher(this, 2))
        observe(viewModel.switchEvent, SwitchCallback(this, 2))
        observe(viewModel.closeEvent, ProfileActionHandler(this, 1))

        // Emitted last, once inputs and observers are wired, so the loginEvents subscribers set up
        // by bindInputs exist when the first-load signal arrives.
        viewCreatedEvent.emit(Unit)
    }
}
