/*
 * Runs the deposit form screen. onCreate inflates the binding, attaches the bank and
 * payment-gateway adapters to their lists, and then wires the view model in two passes.
 * setupViewModel sends user input into the view model through numbered consumer objects:
 * base-class event streams, amount text changes, adapter item clicks and clicks on icons, cards
 * and buttons. It also routes the view model's one-off events back to this activity.
 * setupInfoObservers binds the view model's state streams to the views, while the menu info item
 * and a picked receipt reach the view model through infoClickRelay and filePathRelay.
 */
package com.evneren.togel4d.module.wallet.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evneren.togel4d.R
import com.google.android.gms.common.util.IOUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.bank.BankListConsumer
import app.bank.BankSupportConsumer
import app.bank.DepositActionHandler
import app.bank.DepositAmountFilter
import app.bank.FileHelper
import app.bank.WithdrawViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ViewUtils
import app.base.BaseActivity
import app.binding.HistoryFormBinding
import wallet.DepositAmountConsumer
import wallet.DepositFormConsumer
import wallet.DepositPageConsumer
import wallet.DepositBankConsumer
import wallet.DepositVisibilityConsumer
import wallet.DepositNavigationConsumer
import wallet.DepositEventConsumer
import wallet.DepositHistoryConsumer
import app.adapter.BankAdapter
import app.adapter.PaymentGatewayAdapter
import app.home.UiEventConsumer
import app.listeners2.ActionConsumer
import app.listeners.ViewUpdateHandler
import app.util.LiveDataFactory

/**
 * Relies on BaseActivity for messageEvents, dialogEvents, navigationEvents, observeEvent,
 * getDisposeBag and pageContext, and for the toolbar hooks overridden at the end.
 */
@SuppressLint("SetTextI18n", "CutPasteId")
class DepositActivity : BaseActivity() {

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * Colours one selectable card. tracker.resolveColor picks between two colours by
         * isSelected, first for the card background and then for one foreground colour shared by
         * the icon and the text. The label then gets the same isSelected flag through
         * ViewUtils.applyState.
         */
        fun applyCardTheme(
            activity: DepositActivity,
            isSelected: Boolean,
            card: MaterialCardView,
            imageView: ImageView,
            textView: MaterialTextView,
            label: LinearLayout,
        ) {
            // A companion object has no implicit activity instance, so with(activity) is what lets
            // this function reach the activity's tracker member.
            with(activity) {
                val cardBackgroundColor = tracker.resolveColor(
                    R.color._5D5D5D,
                    isSelected,
                    R.color.color_1_EBEBEB,
                )
                card.setCardBackgroundColor(cardBackgroundColor)
                val foregroundColor = tracker.resolveColor(
                    2131034181,
                    isSelected,
                    2131034232,
                )
                // SRC_IN keeps only the icon's opaque shape and fills it with the foreground
                // colour, so the icon and the text always match.
                imageView.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN)
                textView.setTextColor(foregroundColor)
                ViewUtils.applyState(label, isSelected, false)
            }
        }
    }

    /**
     * Koin resolves this lazily on first access and scopes it as an Android ViewModel of this
     * activity.
     */
    private val viewModel: WithdrawViewModel by viewModel()
    /**
     * Assigned at the start of onCreate; setupViewModel and setupInfoObservers read it, so they
     * must run after that assignment or the access throws.
     */
    lateinit var binding: HistoryFormBinding

    /**
     * Receives the receipt path picked in onActivityResult; setupViewModel subscribes
     * BankListConsumer(value, 4) to it.
     */
    val filePathRelay = LiveDataFactory.emptyState<String>()
    /**
     * Adapters are held in state wrappers; onCreate and setupViewModel read them back with .value,
     * and the !! in setupViewModel assumes the wrapper still holds the adapter.
     */
    val bankAdapter = LiveDataFactory.stateOf(BankAdapter())
    val paymentAdapter = LiveDataFactory.stateOf(PaymentGatewayAdapter())
    /**
     * Fed by the toolbar info item in onOptionsItemSelected and consumed by
     * DepositActionHandler(value, 0).
     */
    private val infoClickRelay = LiveDataFactory.eventSubject<Unit>()

    // Finds the local copy of a picked receipt (see onActivityResult).
    private val fileHelper by lazy { FileHelper(this) }

    /**
     * Order matters here. The binding must exist before the adapters and subscriptions touch its
     * views. messageEvents is emitted last, after setupViewModel has subscribed
     * BankListConsumer(value, 0) to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistoryFormBinding.inflate(layoutInflater)

        binding.rvBank.apply {
            // Disabling motion-event splitting stops two list items from taking touches at once.
            // Fixed size tells the RecyclerView that adapter changes do not resize the list
            // itself.
            setMotionEventSplittingEnabled(false)
            setHasFixedSize(true)
            adapter = bankAdapter.value
        }
        binding.rvMethod.apply {
            setMotionEventSplittingEnabled(false)
            setHasFixedSize(true)
            adapter = paymentAdapter.value
        }
        setUpView(binding)
        registerViewModel(viewModel)
        setupViewModel(viewModel)
        setupInfoObservers(viewModel)
        messageEvents.emit(Unit)
    }

    private fun setupViewModel(value: WithdrawViewModel) {
        // The dispose bag is emitted into the view model before any subscribe call below.
        value.disposable.emit(getDisposeBag())

        value.subscribe(messageEvents, BankListConsumer(value, 0))
        value.subscribe(dialogEvents, DepositAmountFilter(value, 3))
        value.subscribe(navigationEvents, BankSupportConsumer(value, 0))
        // Text changes are not throttled, so every edit of the amount reaches
        // DepositAmountFilter(value, 0).
        value.subscribe(binding.amountInput.textChanges(), DepositAmountFilter(value, 0))

        value.subscribe(infoClickRelay, DepositActionHandler(value, 0))

        // Bank adapter
        val bankListAdapter = bankAdapter.value!!
        value.subscribe(bankListAdapter.itemClick, BankListConsumer(value, 1))

        // Each tappable view below goes through LiveDataFactory.throttleClicks with a 500 ms
        // argument before it reaches its consumer.
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.qrVisibilityImageView, 500L),
            BankSupportConsumer(value, 1)
        )
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.copyImageView, 500L),
            DepositAmountFilter(value, 1)
        )

        value.subscribe(
            LiveDataFactory.throttleClicks(binding.bankTransferCardView, 500L),
            DepositActionHandler(value, 1)
        )
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.paymentGatewayCardView, 500L),
            BankListConsumer(value, 2)
        )

        val paymentGatewayAdapter = paymentAdapter.value!!
        value.subscribe(paymentGatewayAdapter.itemClick, DepositActionHandler(value, 2))
        // The bank selector uses the view's own throttleClick stream instead of
        // LiveDataFactory.throttleClicks.
        value.subscribe(binding.bankSelectInput.throttleClick, DepositActionHandler(value, 3))

        value.subscribe(filePathRelay, BankListConsumer(value, 4))
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.uploadReceiptImage, 500L),
            BankSupportConsumer(value, 2)
        )
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.removeFileImageView, 500L),
            DepositAmountFilter(value, 2)
        )
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.submitButton, 500L),
            DepositActionHandler(value, 4)
        )
        value.subscribe(
            LiveDataFactory.throttleClicks(binding.contactSupportButton, 500L),
            BankListConsumer(value, 5)
        )

        // The view model's own eventManager stream is fed back into it through
        // BankSupportConsumer(value, 3).
        value.subscribe(value.eventManager.events, BankSupportConsumer(value, 3))

        // The observers below turn view-model events into activity-level actions, so their
        // consumers receive this activity rather than the binding.
        observeEvent(value.finishScreen, DepositHistoryConsumer(this, 0))
        observeEvent(value.openPaymentGateway, DepositNavigationConsumer(this, 1))
        observeEvent(value.showMessage, DepositEventConsumer(this, 2))
        observeEvent(value.showBankPicker, ActionConsumer(this, 11))

        observeEvent(value.showError, DepositHistoryConsumer(this, 1))
        observeEvent(value.spinnerEvent3, DepositNavigationConsumer(this, 2))
    }

    /**
     * Binds each view-model state stream to a consumer holding the binding, and for most of them
     * also this activity.
     */
    private fun setupInfoObservers(
        value: WithdrawViewModel
    ) {
        val loadingState = value.selectedBankSupport

        observeEvent(value.minMaxAmount, DepositAmountConsumer(binding, this, 0))
        observeEvent(value.bankListResult, DepositPageConsumer(this, binding))
        observeEvent(value.paymentGatewayListResult, DepositBankConsumer(this, binding))
        observeEvent(value.bankSupportList, DepositVisibilityConsumer(binding, 0))
        observeEvent(value.bankIndex, DepositNavigationConsumer(this, 0))
        observeEvent(value.paymentGatewayIndex, DepositEventConsumer(this, 0))
        observeEvent(value.selectedBank, DepositBankConsumer(binding, this, 1))
        observeEvent(value.selectedPaymentGateway, DepositAmountConsumer(binding, this, 1))
        observeEvent(value.clearInput, DepositFormConsumer(binding, 1))
        observeEvent(value.amountText, DepositEventConsumer(this, 1))
        observeEvent(value.isBankMode, DepositBankConsumer(binding, this, 2))
        observeEvent(value.isSubmitEnabled, ActionConsumer(binding, 12))
        observeEvent(value.bankAccountText, DepositVisibilityConsumer(binding, 1))
        observeEvent(value.showGatewayPicker, ViewUpdateHandler(6, this, binding))
        observeEvent(value.bankValidation, DepositPageConsumer(binding, this))
        observeEvent(value.gatewayValidation, DepositBankConsumer(binding, this, 3))
        observeEvent(value.allowBankTransfer, DepositVisibilityConsumer(binding, 2))
        observeEvent(value.isBankSelected, DepositFormConsumer(binding, 2))
        observeEvent(value.isValidated, UiEventConsumer(binding, 18))
        observeEvent(loadingState, DepositFormConsumer(binding, 0))
    }

    /**
     * Returning true makes the inflated info menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_info, menu)
        return true
    }

    /**
     * super is called for every item, including item_info, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_info -> infoClickRelay.onNext(Unit)
            else -> {
                // No action required
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result for request code 1004 that carries data; the code below
        // also needs data.data to be non-null.
        if (requestCode == 1004 && resultCode == RESULT_OK && data != null) {
            data.data?.let {
                // Keeps read access to the picked URI beyond this activity's lifetime, provided
                // the picker granted a persistable permission.
                contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val context = fileHelper.context
                var filePath: String? = null
                // Copies the picked file under its display name into the app's external Download
                // folder. For example, "receipt.jpg" becomes <app external
                // files>/Download/receipt.jpg.
                try {
                    val returnCursor = context.contentResolver.query(it, null, null, null, null)
                    val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    returnCursor.moveToFirst()
                    // File(...).name keeps only the last path segment, so a display name such as
                    // "a/b/receipt.jpg" still yields "receipt.jpg".
                    val name = File(returnCursor.getString(nameIndex).toString()).name
                    val inputStream = context.contentResolver.openInputStream(it)
                    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name)
                    val outputStream = FileOutputStream(file)
                    IOUtils.copyStream(inputStream!!, outputStream)
                    returnCursor.close()
                    filePath = file.path
                } catch (e: Exception) {
                    // Any exception leaves filePath null, so the size check and preview below are
                    // skipped.
                    e.message
                }
                // The MIME type reported by the resolver decides between the PDF preview and the
                // image preview.
                val type = contentResolver.getType(it)
                filePath?.let { path ->
                    if (path.isNotBlank()) {
                        val file = File(path)
                        // 10485760 is 10 × 1024 × 1024 bytes, matching the "10 MB" in the message.
                        // A file of exactly that size is accepted.
                        if (file.length() > 10485760) {
                            viewModel.errorMessage.emit(getString(R.string.file_size_should_be_less_than, "10 MB"))
                        } else {
                            // A PDF is not decoded; the preview shows the ic_pdf drawable instead.
                            when (type == "application/pdf") {
                                true -> {
                                    val pageContext = pageContext()
                                    val requestManager = Glide.with(pageContext)
                                    val drawable = ContextCompat.getDrawable(
                                        pageContext(),
                                        R.drawable.ic_pdf
                                    )

                                    requestManager.load(drawable).into(binding.uploadReceiptImage)

                                    // The path emitted here comes from fileHelper.getFilePath on
                                    // the original URI, not from the copied file above.
                                    fileHelper.getFilePath(data.data)?.let { receiptPath ->
                                        filePathRelay.emit(receiptPath)
                                    }
                                }

                                else -> {
                                    // Any other type is decoded into a full bitmap. An IOException
                                    // only prints the stack trace, and then no path is emitted.
                                    try {
                                        var bitmap: Bitmap? = null
                                        @Suppress("DEPRECATION")
                                        bitmap = MediaStore.Images.Media.getBitmap(
                                            this.contentResolver,
                                            data.data
                                        )

                                        // Clearing the tint lets the receipt photo show in its own
                                        // colours.
                                        binding.uploadReceiptImage.imageTintList = null
                                        Glide.with(this).load(bitmap).into(binding.uploadReceiptImage)
                                        binding.fileNameTextView.visibility = View.GONE
                                        fileHelper.getFilePath(data.data)?.let { receiptPath ->
                                            filePathRelay.emit(receiptPath)
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Runs after either branch. The name defaults to a string resource and
                            // is replaced by the provider's DISPLAY_NAME only for content URIs
                            // with a readable first row.
                            binding.fileNameTextView.visibility = View.VISIBLE
                            val fileNameTextView = binding.fileNameTextView
                            val uri = data.data
                            val helperContext = fileHelper.context
                            var fileName = helperContext.getString(2131821173)
                            if (uri != null && uri.scheme == "content") {
                                val cursor = helperContext.contentResolver.query(uri, null, null, null, null)
                                // use closes the cursor even when it is null or empty.
                                cursor.use { nameCursor ->
                                    if (nameCursor != null && nameCursor.moveToFirst()) {
                                        fileName = nameCursor.getString(
                                            nameCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                        )
                                    }
                                }
                            }
                            fileNameTextView.text = fileName
                            // The 100 ms delay gives the layout time to include the new preview
                            // and name before the form is scrolled to the bottom.
                            binding.scrollView.postDelayed({
                                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                            }, 100L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the toolbar back button on this screen.
     */
    override fun shouldShowBackButton(): Boolean = true

    /**
     * The toolbar title comes from the deposit string resource.
     */
    override fun getToolbarTitle(): String = getString(R.string.deposit)
}
