package com.evneren.togel4d.module.bet.ui.activity

import app.bet.handlers.BetOneNavConsumer
import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.adapters.DigitAdapter
import app.list.adapters.PoolAdapter
import app.list.adapters.RoundAdapter
import app.list.adapters.ThumbnailAdapter
import app.base.BaseActivity
import app.bet.BetActionHandler
import app.bet.BetNumberHandler
import app.bet.BetNumberSubscriber
import app.bet.BetRoundHandler
import app.bet.BetViewModel
import app.binding.MainScreenBinding
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.ReBetCover
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.bet.handlers.BetOneNumberConsumer
import app.bet.handlers.BetOnePickerConsumer
import app.bet.handlers.BetOneDepositConsumer
import app.bet.handlers.BetOneBoxConsumer
import app.bet.handlers.BetOneCountConsumer
import app.bet.handlers.BetOneBindingConsumer
import app.util.toVisibility
import app.bet.handlers.BetOneSelectionConsumer
import app.affiliate.SessionManager
import app.bet.handlers.BetOneVisibilityConsumer
import org.koin.android.ext.android.inject
import model.BetOneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory.createEvent
import app.util.createState
import app.util.createStateWithDefault
import app.util.throttleClick

/**
 * Hosts the bet screen. onCreate binds each clickable view and adapter stream to a BetViewModel
 * handler, and each view model output to a BetOne consumer. The public members below are what
 * those handler and consumer classes call back into.
 */
class BetOneActivity : BaseActivity() {
    /**
     * Returns an empty title. The visible title is written straight into the toolbar binding in
     * onCreate from R.string.bet_title.
     */
    override fun getToolbarTitle(): String
        = ""

    override fun shouldShowBackButton(): Boolean = false

    /**
     * Assigned once in onCreate, after the inflated views are configured. resetNumberSetViews and
     * onBackPressed read it, so calling either before that assignment throws, because the property
     * is lateinit.
     */
    lateinit var binding: MainScreenBinding

    private val viewModel: BetViewModel by viewModel()

    /**
     * Holds the ReBetCover taken from the launching intent. BetNumberSubscriber code 0 observes
     * it, so nothing reaches the view model from here when the extra is missing or of another
     * type.
     */
    private val reBetCoverRelay: MutableState<ReBetCover> = createState()

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sets a RecyclerView to be non-interactive by blocking touch events.
         *
         * @param rv The RecyclerView to configure.
         * @param isInteractive If true, the RV will receive touch events. If false, it will block them.
         */
        @JvmStatic
        fun setRecyclerInteractive(rv: RecyclerView, isInteractive: Boolean) {
            // The intercept listener checks this flag on every event. Setting it back to true
            // therefore stops interception even while a listener is still attached.
            rv.isEnabled = isInteractive

            if (!isInteractive) {
                // Interception returns true while the RecyclerView is disabled, so touches go to
                // this listener instead of the children. The empty onTouchEvent then drops them,
                // which blocks both item taps and scrolling.
                val interceptListener = object : RecyclerView.SimpleOnItemTouchListener() {
                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        return !rv.isEnabled
                    }
                }
                rv.addOnItemTouchListener(interceptListener)
                // Kept on the tag so the listener can be removed again later
                rv.tag = interceptListener

            } else {
                // The safe cast yields null when the tag is unset or holds another kind of object.
                // In that case nothing is removed and only the enabled flag changes.
                val existingListener = rv.tag as? RecyclerView.SimpleOnItemTouchListener
                if (existingListener != null) {
                    // Asks the parent chain not to intercept the ongoing gesture, then detaches
                    // the listener that was stored on the tag.
                    rv.requestDisallowInterceptTouchEvent(true)
                    rv.removeOnItemTouchListener(existingListener)
                }
            }
        }
    }

    /**
     * These states start with an adapter in place. onCreate can therefore attach them to views and
     * read their itemClickRelay with !! before anything else writes to them.
     */
    private val numberAdapter: MutableState<PoolAdapter> = createStateWithDefault(PoolAdapter())
    private val boxAdapter: MutableState<ThumbnailAdapter> = createStateWithDefault(ThumbnailAdapter())
    private val amountAdapter: MutableState<DigitAdapter> = createStateWithDefault(DigitAdapter())
    /**
     * Starts without a value, unlike the three above. onCreate writes a RoundAdapter into it, and
     * the save and restore callbacks use a safe call in case it is still empty.
     */
    private val betSetAdapter: MutableState<RoundAdapter> = createState()

    // The handlers in app.bet.handlers reach the adapters and the session under these names.
    val numberAdapterRelay: MutableState<PoolAdapter> get() = numberAdapter
    /**
     * Each getter returns the same MutableState object held privately, so a handler reading or
     * writing through it works on the state this activity attached.
     */
    val boxAdapterRelay: MutableState<ThumbnailAdapter> get() = boxAdapter
    val amountAdapterRelay: MutableState<DigitAdapter> get() = amountAdapter
    val betSetAdapterRelay: MutableState<RoundAdapter> get() = betSetAdapter
    /**
     * Koin's inject returns a Lazy. The SessionManager is resolved only when a caller first reads
     * its value, not when the activity is constructed.
     */
    val sessionManager = inject<SessionManager>()

    /** The yes of the clear-all dialog (BetOneNavConsumer's dialog): the rounds are cleared. */
    val confirmEvent: EventSubject<Unit> get() = rollSubject

    /** The confirm of the error dialog (BetOnePickerConsumer's): the bet data loads again. */
    val confirmBet: EventSubject<Unit> = createEvent()

    /**
     * Each subject carries one kind of UI event into the view model. onCreate binds each one to a
     * single handler; for example, numberSelectSubject goes to BetRoundHandler code 1.
     */
    private val numberSelectSubject: EventSubject<Int> = createEvent()
    private val amountClickSubject: EventSubject<Int> = createEvent()
    private val boxSelectSubject: EventSubject<Int> = createEvent()
    private val clearSubject: EventSubject<Unit> = createEvent()
    /**
     * This is the subject behind confirmEvent, so a yes on the clear-all dialog reaches
     * BetRoundHandler code 2.
     */
    private val rollSubject: EventSubject<Unit> = createEvent()
    private val amountSelectSubject: EventSubject<Int> = createEvent()
    /**
     * Written by onBackPressed only while the keypad layout is not GONE. BetNumberHandler code 4
     * receives it.
     */
    private val backPressSubject: EventSubject<Unit> = createEvent()
    private val destroySubject: EventSubject<Unit> = createEvent()

    /**
     * The steps run in a fixed order. The intent extra is read first, binding is assigned before
     * setupViews and every handler that uses it, and onCreateRelay fires last, after all inputs
     * and outputs are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Extract Data from Intent
        intent?.let { intent ->
            val extracted: Any? = when {
                // Each condition compares the class ReBetCover itself against a type. The chosen
                // branch is therefore fixed by ReBetCover's declared type, not by the extra's
                // content, and every branch reads the key OBJECT.
                ReBetCover::class == String::class -> intent.getStringExtra("OBJECT")
                ReBetCover::class == Int::class -> intent.getIntExtra("OBJECT", 0)
                ReBetCover::class == Double::class -> intent.getDoubleExtra("OBJECT", 0.0)
                ReBetCover::class == Boolean::class -> intent.getBooleanExtra("OBJECT", false)

                // Check if the type is assignable to Parcelable
                Parcelable::class.java.isAssignableFrom(ReBetCover::class.java) -> {
                    // Reached only when ReBetCover implements Parcelable. API 33 and newer use the
                    // typed getter. Older versions read an untyped Parcelable and narrow it with
                    // as?, so an object of another class gives null rather than a
                    // ClassCastException.
                    when {
                        // Execute modern API for Android 13+
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            intent.getParcelableExtra("OBJECT", ReBetCover::class.java)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            val tempObj = intent.getParcelableExtra<Parcelable>("OBJECT")

                            tempObj as? ReBetCover
                        }
                    }
                }
                else -> null
            }

            // Safely cast using 'as?' and assign if not null
            (extracted as? ReBetCover)?.let {
                // A missing extra, or one of another class, leaves reBetCoverRelay unwritten.
                reBetCoverRelay.write(it)
            }
        }

        // 2. Initialize ViewBinding and the views
        val inflated = MainScreenBinding.inflate(layoutInflater)
        inflated.toolbarLayout.titleTextView.text = getString(R.string.bet_title)
        // The pool, provider and number-set lists get the adapters that already exist in their
        // states.
        inflated.poolRecyclerView.adapter = numberAdapter.latest()
        // Horizontal list that cannot be scrolled by the user
        inflated.providerRecyclerView.layoutManager =
            object : LinearLayoutManager(activityContext(), RecyclerView.HORIZONTAL, false) {
                // Returning false makes user drags along this list do nothing, while items are
                // still laid out horizontally.
                override fun canScrollHorizontally(): Boolean = false
            }
        inflated.providerRecyclerView.adapter = boxAdapter.latest()
        inflated.numberSetRecyclerView.adapter = amountAdapter.latest()
        // The callback forwards a tapped round's value into numberSelectSubject, which
        // BetRoundHandler code 1 observes.
        betSetAdapter.write(RoundAdapter { numberSelectSubject.write(it) })
        inflated.numberSetListLayout.recyclerView.adapter = betSetAdapter.latest()
        // CHANGING also animates children whose bounds change, not only views being added or
        // removed. The call dereferences layoutTransition, so both layouts must enable animated
        // layout changes or this throws.
        inflated.nestedScrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        inflated.keypadLayout.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Assigned only after the adapters and transitions are set, so any code reading binding
        // sees configured views.
        binding = inflated

        // 3. Setup views and view model
        setupViews(binding)

        observeViewModel(viewModel)

        // 4. View model input
        val inputBinding = binding
        val keypad = inputBinding.keypadLayout
        val toolbar = inputBinding.toolbarLayout
        // The disposable receives screenLifecycle() before the first observe call below.
        viewModel.disposable.write(screenLifecycle())
        // Each observe pairs a source with one handler built from the view model and a number.
        // Numbers repeat across handler classes, so a case is identified by class and number
        // together, for example BetRoundHandler 13 for onCreateRelay and BetRoundHandler 14 for
        // baseEventRelay.
        viewModel.observe(reBetCoverRelay, BetNumberSubscriber(viewModel, 0))
        viewModel.observe(onCreateRelay, BetRoundHandler(viewModel, 13))
        viewModel.observe(baseEventRelay, BetRoundHandler(viewModel, 14))
        viewModel.observe(baseActionRelay, BetNumberSubscriber(viewModel, 11))
        // The toolbar, date and provider clicks all pass 500L to throttleClick.
        viewModel.observe(throttleClick(toolbar.howToBetImageView, 500L), BetActionHandler(viewModel, 12))
        viewModel.observe(throttleClick(toolbar.backImageView, 500L), BetNumberHandler(viewModel, 12))
        viewModel.observe(throttleClick(inputBinding.betDateLayout, 500L), BetNumberHandler(viewModel, 11))
        viewModel.observe(throttleClick(inputBinding.providerView, 500L), BetRoundHandler(viewModel, 12))
        viewModel.observe(
            throttleClick(keypad.keypadCollapseKeyboardImageView, 500L),
            BetRoundHandler(viewModel, 6)
        )
        // The digit keys, plus, next, roll and delete pass 0L to throttleClick. Add, back, save
        // and clear pass 500L, the same value as the other buttons on this screen.
        viewModel.observe(throttleClick(keypad.keypad1, 0L), BetNumberHandler(viewModel, 8))
        viewModel.observe(throttleClick(keypad.keypad2, 0L), BetRoundHandler(viewModel, 9))
        viewModel.observe(throttleClick(keypad.keypad3, 0L), BetNumberSubscriber(viewModel, 9))
        viewModel.observe(throttleClick(keypad.keypad4, 0L), BetActionHandler(viewModel, 10))
        viewModel.observe(throttleClick(keypad.keypad5, 0L), BetNumberHandler(viewModel, 9))
        viewModel.observe(throttleClick(keypad.keypad6, 0L), BetRoundHandler(viewModel, 10))
        viewModel.observe(throttleClick(keypad.keypad7, 0L), BetActionHandler(viewModel, 11))
        viewModel.observe(throttleClick(keypad.keypad8, 0L), BetNumberHandler(viewModel, 10))
        viewModel.observe(throttleClick(keypad.keypad9, 0L), BetRoundHandler(viewModel, 11))
        viewModel.observe(throttleClick(keypad.keypad0, 0L), BetNumberSubscriber(viewModel, 6))
        viewModel.observe(throttleClick(keypad.keypadPlus, 0L), BetActionHandler(viewModel, 7))
        viewModel.observe(throttleClick(keypad.keypadNext, 0L), BetNumberHandler(viewModel, 6))
        viewModel.observe(throttleClick(keypad.keypadRoll, 0L), BetRoundHandler(viewModel, 7))
        viewModel.observe(throttleClick(keypad.keypadAdd, 500L), BetNumberSubscriber(viewModel, 7))
        viewModel.observe(throttleClick(keypad.keypadDelete, 0L), BetNumberHandler(viewModel, 7))
        viewModel.observe(throttleClick(keypad.keypadBack, 500L), BetRoundHandler(viewModel, 8))
        viewModel.observe(throttleClick(keypad.keypadSave, 500L), BetNumberSubscriber(viewModel, 8))
        viewModel.observe(throttleClick(keypad.keypadClear, 500L), BetActionHandler(viewModel, 9))
        // The !! throws if either state holds no value. Both were created with a default adapter,
        // and their item clicks go to BetActionHandler 1 and BetNumberHandler 1.
        viewModel.observe(numberAdapter.latest()!!.itemClickRelay, BetActionHandler(viewModel, 1))
        viewModel.observe(amountAdapter.latest()!!.itemClickRelay, BetNumberHandler(viewModel, 1))
        // Fed by the RoundAdapter callback created in step 2.
        viewModel.observe(numberSelectSubject, BetRoundHandler(viewModel, 1))
        viewModel.observe(amountClickSubject, BetNumberSubscriber(viewModel, 2))
        viewModel.observe(boxSelectSubject, BetActionHandler(viewModel, 2))
        viewModel.observe(throttleClick(inputBinding.numberSetCardView, 500L), BetActionHandler(viewModel, 3))
        viewModel.observe(throttleClick(inputBinding.rvTextView, 500L), BetActionHandler(viewModel, 4))
        viewModel.observe(throttleClick(inputBinding.boxTextView, 500L), BetNumberHandler(viewModel, 3))
        viewModel.observe(throttleClick(inputBinding.iBoxTextView, 500L), BetRoundHandler(viewModel, 4))
        // The big, small, A1 to A6 and ABC amount fields each bind to their own handler case.
        viewModel.observe(throttleClick(inputBinding.bigAmountTextView, 500L), BetNumberSubscriber(viewModel, 4))
        viewModel.observe(throttleClick(inputBinding.smallAmountTextView, 500L), BetActionHandler(viewModel, 5))
        viewModel.observe(throttleClick(inputBinding.a1AmountTextView, 500L), BetRoundHandler(viewModel, 5))
        viewModel.observe(throttleClick(inputBinding.a2AmountTextView, 500L), BetNumberSubscriber(viewModel, 5))
        viewModel.observe(throttleClick(inputBinding.a3AmountTextView, 500L), BetActionHandler(viewModel, 6))
        viewModel.observe(throttleClick(inputBinding.a4AmountTextView, 500L), BetNumberHandler(viewModel, 5))
        viewModel.observe(throttleClick(inputBinding.a5AmountTextView, 500L), BetNumberHandler(viewModel, 2))
        viewModel.observe(throttleClick(inputBinding.a6AmountTextView, 500L), BetRoundHandler(viewModel, 3))
        viewModel.observe(throttleClick(inputBinding.abcAmountTextView, 500L), BetNumberSubscriber(viewModel, 3))
        viewModel.observe(throttleClick(inputBinding.betButton, 500L), BetActionHandler(viewModel, 0))
        viewModel.observe(throttleClick(inputBinding.clearButton, 500L), BetNumberHandler(viewModel, 0))
        // These four subjects are bound here but are not written anywhere in this class.
        viewModel.observe(clearSubject, BetRoundHandler(viewModel, 0))
        viewModel.observe(amountSelectSubject, BetNumberSubscriber(viewModel, 1))
        viewModel.observe(rollSubject, BetRoundHandler(viewModel, 2))
        // Shares BetRoundHandler code 14 with baseEventRelay, so confirming the error dialog runs
        // the same case as a base event.
        viewModel.observe(confirmBet, BetRoundHandler(viewModel, 14))
        viewModel.observe(backPressSubject, BetNumberHandler(viewModel, 4))
        viewModel.observe(
            throttleClick(toolbar.toolbarRefreshImageView, 500L),
            BetActionHandler(viewModel, 8)
        )
        // Events from the view model's own eventManager come back in as input through
        // BetNumberSubscriber code 10.
        viewModel.observe(viewModel.eventManager.eventRelay, BetNumberSubscriber(viewModel, 10))

        // 5. View model output
        val outputBinding = binding
        // Keypad visibility follows loadingFlag through toVisibility. Because onBackPressed tests
        // that visibility, this flag also decides whether back goes to the view model or leaves
        // the screen.
        observeEvent(viewModel.loadingFlag) { binding.keypadLayout.root.visibility = it.toVisibility(false) }
        // Consumers receive the activity, the binding, or both, plus a number. Argument order
        // differs between uses, as with BetOneBoxConsumer taking (this, outputBinding, n) for
        // roundList but (outputBinding, this, n) for a5Number.
        observeEvent(viewModel.numberSet, BetOneNumberConsumer(this, 1))
        observeEvent(viewModel.numberLength, BetOneCountConsumer(outputBinding, this, 2))
        observeEvent(viewModel.selectedDate, BetOneBindingConsumer(outputBinding, 0))
        observeEvent(viewModel.balanceText, BetOneBindingConsumer(outputBinding, 1))
        observeEvent(viewModel.roundList, BetOneBoxConsumer(this, outputBinding, 1))
        observeEvent(viewModel.selectedRoundIndex, BetOneVisibilityConsumer(outputBinding, this, 3))
        observeEvent(viewModel.rvState, BetOneSelectionConsumer(this, outputBinding))
        observeEvent(viewModel.poolList, BetOnePickerConsumer(this, 1))
        observeEvent(viewModel.boxState, BetOneBoxConsumer(this, outputBinding, 5))
        observeEvent(viewModel.focusedField, BetOneSelectionConsumer(outputBinding, this, 0))
        observeEvent(viewModel.numberTypeList, BetOneNumberConsumer(this, 2))
        // The big, small, A1 to A6 and ABC values each go to their own consumer case, matching the
        // input bindings for the same fields.
        observeEvent(viewModel.bigNumber, BetOneVisibilityConsumer(outputBinding, this, 0))
        observeEvent(viewModel.smallNumber, BetOneCountConsumer(outputBinding, this, 0))
        observeEvent(viewModel.a1Number, BetOneSelectionConsumer(outputBinding, this, 1))
        observeEvent(viewModel.a2Number, BetOneVisibilityConsumer(outputBinding, this, 1))
        observeEvent(viewModel.a3Number, BetOneCountConsumer(outputBinding, this, 1))
        observeEvent(viewModel.a4Number, BetOneSelectionConsumer(outputBinding, this, 2))
        observeEvent(viewModel.a5Number, BetOneBoxConsumer(outputBinding, this, 0))
        observeEvent(viewModel.a6Number, BetOneVisibilityConsumer(outputBinding, this, 2))
        observeEvent(viewModel.abcNumber, BetOneSelectionConsumer(outputBinding, this, 3))
        observeEvent(viewModel.selectedProviderIndex, BetOneDepositConsumer(this, 1))
        observeEvent(viewModel.iboxState, BetOneVisibilityConsumer(outputBinding, this, 5))
        // BetOneNavConsumer code 2 serves both selectedPoolCount and poolCheckedEvent.
        observeEvent(viewModel.selectedPoolCount, BetOneNavConsumer(this, 2))
        observeEvent(viewModel.totalAmount, BetOneBoxConsumer(outputBinding, this, 2))
        observeEvent(viewModel.selectionEnabled, BetOneVisibilityConsumer(outputBinding, this, 4))

        // 6. Observe Events
        val eventBinding = binding
        observeEvent(viewModel.providerSpinnerEvent, BetOneNavConsumer(this, 0))
        observeEvent(viewModel.showHowToBetEvent, BetOneNavConsumer(this, 1))
        observeEvent(viewModel.dateSpinnerEvent, BetOnePickerConsumer(this, 0))
        // Back while the keypad shows closes it, like the keypad's collapse key.
        observeEvent(viewModel.backEvent, BetRoundHandler(viewModel, 6))
        observeEvent(viewModel.placeBetEvent, BetOneNumberConsumer(this, 0))
        observeEvent(viewModel.selectedBetType, BetOneNumberConsumer(this, 3))
        observeEvent(viewModel.insufficientBalanceEvent, BetOneDepositConsumer(this, 0))
        observeEvent(viewModel.betSuccessEvent, BetOneNavConsumer(this, 3))
        observeEvent(viewModel.poolCheckedEvent, BetOneNavConsumer(this, 2))
        observeEvent(viewModel.confirmEvent, BetOneNavConsumer(this, 4))

        // Emitted only after every observer is attached, so BetRoundHandler 13 handles it with all
        // inputs and outputs in place.
        onCreateRelay.write(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Written after super.onDestroy has run the base teardown.
        destroySubject.write(Unit)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Does nothing while betSetAdapter has no value. Otherwise the adapter's saveState
        // receives the outgoing bundle.
        betSetAdapter.latest()?.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The framework calls this after onStart, by which point onCreate has written
        // betSetAdapter. In the normal lifecycle the adapter is therefore present to restore from
        // the bundle.
        betSetAdapter.latest()?.restoreState(savedInstanceState)
    }

    /**
     * Applies the visual state (colors) to a customized View block.
     */
    fun applyBetStateColors(
        state: BetOneNumber?,
        container: MaterialCardView,
        textView: MaterialTextView
    ) {
        // DISABLE draws a brandPrimary outline and text on the page background. ENABLE does the
        // same in textGreen. SELECTED fills the card with brandPrimary and switches the text to
        // pageBackTextColor.
        when (state) {
            BetOneNumber.DISABLE -> {
                container.strokeColor =
                    ContextCompat.getColor(tracker.context, R.color.brandPrimary)
                container.setCardBackgroundColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.pageBackColor
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.brandPrimary
                    )
                )
            }

            BetOneNumber.ENABLE -> {
                container.strokeColor =
                    ContextCompat.getColor(tracker.context, R.color.textGreen)
                container.setCardBackgroundColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.pageBackColor
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.textGreen
                    )
                )
            }

            BetOneNumber.SELECTED -> {
                container.strokeColor =
                    ContextCompat.getColor(tracker.context, R.color.brandPrimary)
                container.setCardBackgroundColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.brandPrimary
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.pageBackTextColor
                    )
                )
            }

            // A null state leaves the card and text exactly as they were.
            null -> {
            }
        }
    }

    /**
     * Returns the first numberSetLen digit cells of numberSetParentLayout to their blank look:
     * muted gray background, a "0" in textAccent and a visible cursor.
     */
    fun resetNumberSetViews(numberSetLen: Int?) {
        val layout = binding.numberSetParentLayout
        // Null counts as zero, so the loop does not run. For 4, children 0 through 3 are reset and
        // any later children are left alone.
        for (i in 1..(numberSetLen ?: 0)) {
            val frameLayout: View =
                layout[i - 1].findViewById<FrameLayout>(R.id.flBetNumber)
            val textView =
                layout[i - 1].findViewById<MaterialTextView>(R.id.tvBetNumber)
            val cursorView = layout[i - 1].findViewById<View>(R.id.cursorImageView)

            // ກຳນົດຄ່າ ຕໍ່ຄ່າ ເລີ່ມຕົ້ນ
            frameLayout.background = ContextCompat.getDrawable(tracker.context, R.drawable.solid_muted_gray)

            // ກຳນົດຄ່າ ຕົວເລກ ຕໍ່ຄ່າ ເລີ່ມຕົ້ນ
            textView.text = "0"
            // The text color is set with the text so that a cell styled by an earlier entry shows
            // the reset color.
            textView.setTextColor(
                ContextCompat.getColor(tracker.context, R.color.textAccent)
            )

            // ກຳນົດ ໃຫ້ສາມາດສັງເກດເຫັນ "ເຄື່ອງໝາຍ"
            cursorView.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Any visibility other than GONE, including INVISIBLE, counts as showing. The press then
        // goes to the view model instead of closing the activity.
        if (binding.keypadLayout.root.visibility != View.GONE) {
            backPressSubject.write(Unit)
        } else {
            super.onBackPressed()
        }
    }
}
