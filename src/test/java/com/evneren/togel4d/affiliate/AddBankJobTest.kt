/*
 * Drives the app under Robolectric through the bank-account journeys and checks both what the
 * screens show and what the backend stored. Each test opens an AppHost inside `use`, so it is
 * closed when the block ends. It moves between screens by tapping visible words and types into
 * fields by view id. It then reads the stored banks back through ApiClient's BankApi to compare
 * them with the screen.
 */
package com.evneren.togel4d.affiliate

import app.api.BankApi
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.backendBalance
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.openFromWalletTab
import com.evneren.togel4d.host.openWithdrawWithABank
import com.evneren.togel4d.host.tapField
import com.evneren.togel4d.host.type
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.AddBankActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in user with no bank (demo) adds one from the withdraw screen: the Wallet tab's Withdraw card,
 * the add-bank row, the form (bank picked from the list, account number, holder), then withdraws to it;
 * or from the Profile tab's "Add bank account" row, and the Profile then shows the bank.
 */
@RunWith(RobolectricTestRunner::class)
class AddBankJobTest {

    /**
     * Stops the global Koin context after every test, so no instance from one test's app carries
     * into the next.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun userWithNoBankAddsOneFromTheWithdrawScreenAndWithdrawsToIt() {
        AppHost().use { host ->
            val withdraw = host.openFromWalletTab("Withdraw") as WithdrawActivity
            host.tap("Add bank")
            // Kept because host.current changes once Confirm succeeds, and the test must still ask
            // this form whether it is finishing.
            val form = host.current as AddBankActivity
            host.tapField(form.getString(R.string.select_bank))
            host.tap("Bank Dua")
            form.type(R.id.accountNumberInput, "9876543210")
            // The first Confirm is made with no holder name on purpose, to check that the form
            // refuses it and stays open.
            host.tap("Confirm")

            assertTrue("an empty holder is refused on its field", "Please enter the account holder name" in host.visibleTexts())
            assertTrue(host.current is AddBankActivity)

            form.type(R.id.accountHolderInput, "Demo Player")
            host.tap("Confirm")

            assertTrue("the form closes", form.isFinishing)
            assertEquals(withdraw, host.current)
            // `single()` fails unless the backend lists exactly one bank, so this also proves the
            // user started with none and the form added exactly one.
            val bank = ApiClient.create(BankApi::class.java, 60L).getWithdrawalMasterData().blockingFirst().data!!.banks.single()!!
            assertEquals(listOf("Bank Dua", "9876543210", "Demo Player"), listOf(bank.bankName, bank.bankAccNo, bank.bankHolderName))
            assertTrue("the withdraw screen shows the new bank", host.visibleTexts().containsAll(listOf("Bank Dua", "9876543210")))

            withdraw.type(R.id.spinner, "100000")
            host.tap("Withdraw")
            // Exact comparison: the demo account's 1,000,000 less the 100,000 withdrawn leaves
            // 900,000.
            assertEquals(900_000.0, host.backendBalance(), 0.0)
        }
    }

    @Test
    fun userWithNoBankAddsOneFromTheProfile() {
        AppHost().use { host ->
            host.startSignedIn()
            val main = host.open(MainActivity::class.java)
            host.tap(main.getString(R.string.profile))
            host.tap(main.getString(R.string.add_bank_account))
            val form = host.current as AddBankActivity
            host.tapField(form.getString(R.string.select_bank))
            host.tap("Bank Dua")
            form.type(R.id.accountNumberInput, "9876543210")
            form.type(R.id.accountHolderInput, "Demo Player")
            host.tap("Confirm")

            assertTrue("the form closes", form.isFinishing)
            // The same MainActivity instance must be back in front, not a new one.
            assertEquals(main, host.current)
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Bank Dua", "9876543210")))
        }
    }

    @Test
    fun aRemovedBankLeavesTheWithdrawScreen() {
        AppHost().use { host ->
            host.openWithdrawWithABank()
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("5550001", "Demo Player")))

            host.tap("Remove bank")
            // The removal must reach the backend, not only the screen.
            assertTrue(ApiClient.create(BankApi::class.java, 60L).getWithdrawalMasterData().blockingFirst().data!!.banks.isEmpty())
            val shown = host.visibleTexts()
            // Once the bank is gone, the screen falls back to the Add bank row.
            assertTrue(shown.toString(), "Add bank" in shown && "5550001" !in shown && "Demo Player" !in shown)
        }
    }
}
