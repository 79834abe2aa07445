/*
 * Screen activity that takes one object passed under the "OBJECT" extra and feeds it into one of
 * three state holders. It wires those holders, the menu clicks and the view clicks into
 * HistoryDetailViewModel as inputs, then binds the view model's states and events back to the
 * layout and to consumers on this activity. onCreate runs its steps in a fixed order: read extras,
 * inflate and bind the layout, attach inputs, attach outputs, then emit the first messageEvents
 * value. The options menu and the permission callback only push Unit into event holders that
 * onCreate has already connected.
 */
package com.evneren.togel4d.module.wallet.ui.activity

import app.list.adapters.PhotoAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import app.affiliate.AuthRepository
import app.affiliate.SessionManager
import app.base.BaseActivity
import org.koin.android.ext.android.inject
import com.evneren.togel4d.server.response.BetCover
import com.evneren.togel4d.server.response.BetTwoData
import com.evneren.togel4d.server.response.HistoryData
import app.binding.OrderDetailBinding
import app.ui.CallbackDispatcher
import app.listeners.EventDispatcher
import app.listeners.ActivityCallbackDispatcher
import wallet.OrderDetailActionConsumer
import wallet.OrderDetailBetConsumer
import wallet.OrderDetailNavConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.LiveDataFactory
import app.bank.ReBuyActionHandler
import app.bank.BetCoverHandler
import app.bank.BankRefreshConsumer
import app.bank.HistoryItemConsumer
import app.bank.HistoryDetailViewModel
import app.listeners2.ActionConsumer

class OrderDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailBinding

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(2131821080)

    /**
     * Koin view model, created on first access, which happens in onCreate.
     */
    private val viewModel: HistoryDetailViewModel by viewModel()

    // The dp-to-px helper and the session the order-detail dispatchers (EventDispatcher) read.
    val resourceManager: Lazy<AuthRepository> = lazy { authRepository }
    /**
     * Koin inject() returns a Lazy, so the SessionManager is resolved only when its value is first
     * read.
     */
    val sessionManager: Lazy<SessionManager> = inject()

    private val historySubject = LiveDataFactory.createState<HistoryData>()
    private val betCoverSubject = LiveDataFactory.createState<BetCover>()
    /**
     * The adapter instance is created with the activity and attached to rvImage in onCreate.
     */
    private val photoAdapter = LiveDataFactory.createState(PhotoAdapter())

    /** The round providers' adapter, under the name ActivityCallbackDispatcher 17 reads. */
    val adapterSubject get() = photoAdapter

    /**
     * Both start true and are read in onCreateOptionsMenu when the menu is built; because of the
     * == true check, a null value counts as hidden.
     */
    val firstMenuVisible = LiveDataFactory.createState(true)
    val secondMenuVisible = LiveDataFactory.createState(true)

    /**
     * Filled in onCreateOptionsMenu, so both stay empty until the menu has been created.
     */
    private val firstMenuItem = LiveDataFactory.createState<MenuItem>()
    private val secondMenuItem = LiveDataFactory.createState<MenuItem>()

    /**
     * Fed only by onOptionsItemSelected and observed by the view model in onCreate; menuFirstClick
     * is also bound as an output, so one tap reaches both HistoryItemConsumer(this, 1) and
     * OrderDetailActionConsumer(this, 1).
     */
    private val menuThirdClick = LiveDataFactory.createEvent<Unit>()
    private val menuSecondClick = LiveDataFactory.createEvent<Unit>()
    private val menuFirstClick = LiveDataFactory.createEvent<Unit>()
    /**
     * Public, unlike the menu events; within this file it is only observed, by
     * ReBuyActionHandler(this, 1).
     */
    val confirmOrder = LiveDataFactory.createEvent<Unit>()

    private val betTwoSubject = LiveDataFactory.createState<BetTwoData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentHistory = intent
        val historyRx = historySubject
        val betCoverRx = betCoverSubject
        val betTwoRx = betTwoSubject

        // All three reads use the same "OBJECT" key, so which holder receives a value depends on
        // the runtime type of that one extra; on the pre-33 path the as? cast yields null for a
        // mismatched type, and that holder gets nothing.
        intentHistory?.let {
            it.extra<HistoryData>("OBJECT")?.let { value -> historyRx.onNext(value) }
            it.extra<BetCover>("OBJECT")?.let { value -> betCoverRx.onNext(value) }
            it.extra<BetTwoData>("OBJECT")?.let { value -> betTwoRx.onNext(value) }
        }

        // The adapter is set on the list view before bindLayout shows the layout.
        binding = OrderDetailBinding.inflate(layoutInflater).apply {
            rvImage.adapter = photoAdapter.value
        }

        bindLayout(binding)

        observeViewModel(viewModel)

        // The same bag is handed to the view model's disposable input and to its printer manager.
        val bag = disposeBag()

        viewModel.apply {
            // INPUT
            disposable.onNext(bag)
            this.bluetoothPrinterManager.disposeBag = bag

            // Each observe pairs an input stream with a consumer; the intent values were pushed
            // into historyRx, betCoverRx and betTwoRx above, before any of these subscriptions is
            // attached.
            observe(historyRx, HistoryItemConsumer(this, 0))
            observe(messageEvents, ReBuyActionHandler(this, 2))
            observe(this.bluetoothPrinterManager.statusEvent, HistoryItemConsumer(this, 3))
            observe(this.bluetoothPrinterManager.errorEvent, BankRefreshConsumer(this, 3))
            observe(betCoverRx, BetCoverHandler(this, 3))
            observe(betTwoRx, BankRefreshConsumer(this, 0))
            observe(menuThirdClick, BetCoverHandler(this, 0))
            observe(menuSecondClick, ReBuyActionHandler(this, 0))
            observe(menuFirstClick, HistoryItemConsumer(this, 1))

            observe(
                LiveDataFactory.clicks(binding.betScriptCardView, 500L),
                BankRefreshConsumer(this, 1)
            )

            observe(
                LiveDataFactory.clicks(binding.betTwoScriptCardView, 500L),
                BetCoverHandler(this, 1)
            )

            observe(confirmOrder, ReBuyActionHandler(this, 1))

            observe(
                LiveDataFactory.clicks(binding.printerImageView, 500L),
                HistoryItemConsumer(this, 2)
            )

            // refreshEvents is also emitted from onRequestPermissionsResult when the first result
            // is a grant.
            observe(refreshEvents, BankRefreshConsumer(this, 2))
            observe(eventManager.events, BetCoverHandler(this, 2))
        }

        // OUTPUT
        bindOutput(viewModel.historyData, EventDispatcher(12, binding, this))
        bindOutput(viewModel.roundProviders, ActivityCallbackDispatcher(17, binding, this))
        bindOutput(viewModel.isActive, OrderDetailActionConsumer(this, 2))
        bindOutput(viewModel.hasJackpotData, OrderDetailBetConsumer(this, 2))
        bindOutput(viewModel.orderIdState, ActionConsumer(binding, 15))
        bindOutput(viewModel.jackpotHtml, CallbackDispatcher(binding, 23))

        bindOutput(viewModel.actionEvent, OrderDetailActionConsumer(this, 3))
        bindOutput(viewModel.closeEvent, OrderDetailNavConsumer(this, 0))
        bindOutput(viewModel.reBetEvent, OrderDetailActionConsumer(this, 0))
        bindOutput(viewModel.customRoundDataEvent, OrderDetailBetConsumer(this, 0))
        bindOutput(viewModel.copyBetEvent, ActionConsumer(this, 14))
        bindOutput(viewModel.copyTextEvent, OrderDetailNavConsumer(this, 1))
        bindOutput(menuFirstClick, OrderDetailActionConsumer(this, 1))
        bindOutput(viewModel.spinnerEvent, OrderDetailBetConsumer(this, 1))

        // Sent last, after ReBuyActionHandler(this, 2) was attached to messageEvents, so that
        // consumer is in place for this emission; moved above the observe calls, it would be
        // emitted with no consumer attached.
        messageEvents.onNext(Unit)
    }

    // Reads an extra of the requested type, falling back to null when the type is unsupported or absent
    private inline fun <reified T : Any> Intent.extra(key: String): T? {
        // A missing String extra gives null, but Int, Double and Boolean return 0, 0.0 or false,
        // so those types never yield null; for example, extra<Int>("X") with no such extra returns
        // 0.
        val value: Any? = when (T::class) {
            String::class -> getStringExtra(key)
            Int::class -> getIntExtra(key, 0)
            Double::class -> getDoubleExtra(key, 0.0)
            Boolean::class -> getBooleanExtra(key, false)
            else -> if (Parcelable::class.java.isAssignableFrom(T::class.java)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelableExtra(key, T::class.java)
                } else {
                    getParcelableExtra<Parcelable>(key) as? T
                }
            } else {
                null
            }
        }
        // Narrows the Any? back to T; boxed Int, Double and Boolean pass because T::class matched
        // their branch above.
        return value as? T
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; other codes only reach super.
        when (requestCode) {
            1 -> {
                // Grant is tested on the first result and denial on the last; with one result,
                // e.g. [PERMISSION_DENIED], both index the same entry, so the refresh is skipped
                // and the rationale check runs.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        refreshEvents.onNext(Unit)
                    } else if (PackageManager.PERMISSION_DENIED == grantResults.last()) {
                        // After a denial, true means the system may still prompt again; false
                        // sends the user to the settings dialog instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                        ) {
                            // BLUETOOTH_CONNECT exists only from API 31 (S), so below that the
                            // rationale branch shows nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                showPermissionRationale(getString(2131821009, getString(2131821008)),
                                    getString(2131821148),
                                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT))
                            }
                        } else {
                            showSettingsRequiredDialog(getString(2131821009, getString(2131821008)))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131558402, menu)

        // findItem returns null if the inflated menu lacks the id; the ?. on value then skips
        // setting visibility.
        val menuSettings = menu.findItem(2131230807)
        firstMenuItem.onNext(menuSettings)

        firstMenuItem.value?.isVisible = firstMenuVisible.value == true

        val menuBlurBackground = menu.findItem(2131230813)
        secondMenuItem.onNext(menuBlurBackground)

        secondMenuItem.value?.isVisible = secondMenuVisible.value == true

        // Returning true makes the menu display.
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, so a recreated activity starts
        // after disconnect() has already been called on the view model's printer manager.
        viewModel.bluetoothPrinterManager.disconnect()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Three ids map to three events; 2131230812 is not one of the items looked up in
        // onCreateOptionsMenu.
        when (item.itemId) {
            2131230807 -> {
                menuFirstClick.onNext(Unit)
            }
            2131230812 -> {
                menuSecondClick.onNext(Unit)
            }
            2131230813 -> {
                menuThirdClick.onNext(Unit)
            }
        }
        // Every selection, matched here or not, is still passed to super, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }
}
