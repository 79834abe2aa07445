/*
 * Runs the wallet jobs end to end under Robolectric. Each test makes its own AppHost, signs in as
 * demo, and opens a wallet screen from the Wallet tab or with a plain intent. It fills the screen
 * through binding fields, CustomSpinnerEditText text, taps by text, description or hint, and
 * dialog taps. It then checks the screen together with the balance or records that the backend
 * reports through the app's own API clients. Balances are asserted as exact totals from a start of
 * 1,000,000. ReceiptDocuments answers the deposit picker's result with one PNG.
 */
package com.evneren.togel4d.wallet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import com.google.gson.Gson
import java.io.File
import android.widget.TextView
import app.api.BankApi
import app.api.BetApi
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.common.view.CustomSpinnerEditText
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.backendBalance
import com.evneren.togel4d.host.tapWord
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.host.dialogTexts
import com.evneren.togel4d.host.frontDialog
import com.evneren.togel4d.host.historyRows
import com.evneren.togel4d.host.openFromWalletTab
import com.evneren.togel4d.host.openWithdrawWithABank
import com.evneren.togel4d.host.tapField
import com.evneren.togel4d.host.tapFirstHistoryRow
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.body.PlaceBetParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Calendar

/**
 * The wallet jobs of a signed-in user (demo, balance 1,000,000): a bank deposit with its receipt, a
 * payment-gateway deposit that opens the gateway's page, a withdrawal to the user's bank account, a transfer
 * to another user, the history list opening a bet's detail, and the balance on the main screen's wallet tab.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /**
     * Stops the Koin context after each test, so the next test's application can start its own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun bankDepositWithAReceiptIsRecordedAndClosesTheScreen() {
        AppHost().use { host ->
            val screen = host.openFromWalletTab("Deposit") as DepositActivity
            host.tap("Bank transfer")
            // The amount is set directly on the custom field; settle then lets the screen react to
            // it before a bank is picked.
            screen.binding.amountInput.setEditTextText("50000")
            host.settle()
            host.tap("Bank Satu")
            host.tapWord("Upload receipt")
            // Registered after the picker request and before its result, under the "documents"
            // authority that the result URI below names.
            Robolectric.setupContentProvider(ReceiptDocuments::class.java, "documents")
            // Takes the picker request that the screen started for a result.
            val picker = shadowOf(screen).nextStartedActivityForResult
            // Hands the screen RESULT_OK with a content URI that ReceiptDocuments answers with the
            // name receipt.png and a small PNG.
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://documents/receipt")))
            host.tap("Submit")

            assertTrue("the deposit screen closes, texts: ${host.visibleTexts()}", screen.isFinishing)
            // 1,000,000 plus the 50,000 deposit gives exactly 1,050,000, hence a delta of 0.0.
            assertEquals(1_050_000.0, host.backendBalance(), 0.0)
            // Back from the deposit history to the Wallet tab, the approved deposit shows in the balance without a refresh.
            host.current!!.finish()
            host.settle()
            assertEquals("IDR 1,050,000.00", host.current!!.findViewById<TextView>(R.id.walletLabelText).text.toString())
            val deposits = ApiClient.create(BankApi::class.java, 60L).getHistory("deposit", 1, 10, null, null).blockingFirst()
            // The whole response is serialised with Gson and searched, so the check passes
            // wherever the file name appears in the records.
            assertTrue("the deposit carries the receipt", Gson().toJson(deposits).contains("receipt.png"))
        }
    }

    @Test
    fun gatewayDepositOpensTheGatewaysPage() {
        AppHost().use { host ->
            val screen = host.openFromWalletTab("Deposit") as DepositActivity
            host.tap("Payment gateway")
            screen.binding.amountInput.setEditTextText("50000")
            host.settle()
            host.tap("Pay Gate")
            // tapField sends a down and an up to the middle of the input whose hint is the
            // select-bank text, rather than calling performClick.
            host.tapField(screen.getString(R.string.select_bank))
            host.tap("SATU") // the picker lists the gateway's bank values
            host.tap("Submit")

            val page = host.current as BaseWebViewActivity
            assertEquals("Pay Gate", page.supportActionBar!!.title)
            val url = shadowOf(page.binding.webView).lastLoadedUrl
            // The web view must load a page under the backend's pay/ path.
            assertTrue(url, url.startsWith(host.backend.baseUrl + "pay/"))
            // The page is fetched directly with URL.readText, outside the web view, and must state
            // the amount.
            assertTrue(URL(url).readText().contains("Pay IDR 50000"))
        }
    }

    @Test
    fun withdrawalToTheUsersBankTakesTheAmount() {
        AppHost().use { host ->
            val screen = host.openWithdrawWithABank() as WithdrawActivity
            host.tap("Withdraw") // an empty amount is refused with the amount's check
            assertTrue(host.visibleTexts().toString(), "Amount is required" in host.visibleTexts())
            screen.findViewById<CustomSpinnerEditText>(R.id.spinner).setEditTextText("100000")
            host.tap("Withdraw")

            assertTrue("the withdraw screen closes", screen.isFinishing)
            // 1,000,000 minus 100,000 gives 900,000.
            assertEquals(900_000.0, host.backendBalance(), 0.0)
        }
    }

    @Test
    fun transferToAnotherUserTakesTheAmountAndAnUnknownOneIsRefused() {
        AppHost().use { host ->
            val screen = host.openFromWalletTab("Transfer")
            assertTrue("the transfer card opens ${screen.javaClass.simpleName}", screen is TransferActivity)
            screen.findViewById<CustomSpinnerEditText>(R.id.firstSpinner).setEditTextText("nobody")
            screen.findViewById<CustomSpinnerEditText>(R.id.secondSpinner).setEditTextText("25000")
            host.tap("Transfer")
            host.tapInDialog("No user has this username.") // the refusal shows in the message dialog
            // Only the username changes; the amount field still holds 25000.
            screen.findViewById<CustomSpinnerEditText>(R.id.firstSpinner).setEditTextText("friend")
            host.tap("Transfer")

            assertTrue("after the transfer ${host.current?.javaClass?.simpleName}", host.current is HistoryActivity)
            // Only the second attempt takes money: 1,000,000 minus 25,000 gives 975,000.
            assertEquals(975_000.0, host.backendBalance(), 0.0)

            // The transfer list, searched from yesterday to yesterday, finds nothing and shows its empty state.
            host.tap("Transfer")
            // Before filtering, the one transfer just made is the list's only row.
            assertEquals(1, host.historyRows().adapter!!.itemCount)
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            listOf("From date", "To date").forEach {
                host.tap(it)
                (frontDialog() as DatePickerDialog).updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
                host.tapInDialog("OK")
            }
            host.tap("Search")
            val empty = host.current!!.findViewById<View>(R.id.emptyLayout)
            assertTrue("the empty search shows ${host.visibleTexts()}", "No records found" in host.visibleTexts())
            // The empty state covers the list, so the earlier rows show no more.
            assertTrue(empty.isShown && empty.height >= host.historyRows().height)
        }
    }

    @Test
    fun historyListsTheUsersBetAndARowOpensItsDetail() {
        AppHost().use { host ->
            host.startSignedIn()
            val bet = PlaceBetParam().apply {
                gameCode = "[\"SGP\"]"
                // This round has no bet_type; only its sub_total of 10000 matches the amount.
                roundDataList = "[{\"number\":\"1234\",\"sub_total\":10000}]"
                amount = 10000.0
            }
            ApiClient.create(BetApi::class.java, 60L).placeBet(bet).blockingFirst()
            // signIn = false because the user signed in above; true would run startSignedIn again
            // and relaunch the app.
            assertTrue(host.openFromWalletTab("History", signIn = false) is HistoryActivity)
            host.tapFirstHistoryRow()

            assertTrue("a bet row opens ${host.current?.javaClass?.simpleName}", host.current is OrderDetailActivity)
        }
    }

    @Test
    fun aTransferRowOpensItsDetail() {
        AppHost().use { host ->
            host.startSignedIn()
            // Opened with a plain intent from the screen in front, not from the Wallet tab.
            val screen = host.open(TransferActivity::class.java)
            screen.findViewById<CustomSpinnerEditText>(R.id.firstSpinner).setEditTextText("friend")
            screen.findViewById<CustomSpinnerEditText>(R.id.secondSpinner).setEditTextText("25000")
            host.tap("Transfer")
            host.tap("Transfer") // the history's transfer list
            host.tapFirstHistoryRow()

            // The detail sheet shows whom the amount went to and the amount taken.
            val detail = dialogTexts()
            // The amount shows as taken, with a minus sign and a space.
            assertTrue("the detail shows $detail", "friend" in detail && "- 25,000.00" in detail)
        }
    }

    @Test
    fun walletTabShowsTheBalanceAndMasksIt() {
        AppHost().use { host ->
            host.startSignedIn()
            val main = host.open(MainActivity::class.java)
            host.tap("Wallet")
            val label = main.findViewById<TextView>(R.id.walletLabelText)
            assertEquals("IDR 1,000,000.00", label.text.toString())

            // The tap finds the view by its description "Show balance"; after it, the label shows
            // the masked form.
            host.tapWord("Show balance")
            assertEquals("IDR *****", label.text.toString())
        }
    }

    @Test
    fun historyShowsEachBetOnceAndLoadsTheNextPage() {
        AppHost().use { host ->
            host.startSignedIn()
            // 25 bets on numbers 1000 to 1024, 1000 each, to fill more than one page.
            repeat(25) {
                val bet = PlaceBetParam().apply {
                    gameCode = "[\"SGP\"]"
                    roundDataList = "[{\"number\":\"${1000 + it}\",\"sub_total\":1000}]"
                    amount = 1000.0
                }
                ApiClient.create(BetApi::class.java, 60L).placeBet(bet).blockingFirst()
            }
            host.open(HistoryActivity::class.java)
            val rows = host.historyRows()
            // The first page holds 20 bets; scrolling to its end asks for the second.
            rows.scrollBy(0, 100_000)
            // A settle follows each scroll, so a page request started by the scroll comes back
            // before the list is scrolled again.
            host.settle()
            rows.scrollBy(0, 100_000)
            host.settle()
            // 20 rows from page one plus 5 from page two; a repeated page would push the count
            // past 25.
            assertEquals(25, rows.adapter!!.itemCount)
        }
    }
}

/** The document picker's side: the one receipt image the user picks. */
class ReceiptDocuments : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    /**
     * Ignores its arguments and returns one row with DISPLAY_NAME "receipt.png", whatever URI is
     * queried.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("receipt.png")) }
    /**
     * On each call, writes a new 4×4 PNG into the cache dir and opens it read-only, whatever the
     * URI or mode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(context!!.cacheDir, "receipt.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    /**
     * The picker only reads, so insert, update and delete change nothing and return null or 0.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
