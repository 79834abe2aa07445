/*
 * Drives the bet-two screen through an AppHost under Robolectric. Each test signs in, opens
 * BetTwoActivity with a plain intent, fills its rows by sending a touch to a row and clicking the
 * screen's own keyboard views, and then checks the rows, the dialog or the backend's balance. The
 * private extensions reach into the activity's view binding, so they follow its layout and not the
 * texts a user reads.
 */
package com.evneren.togel4d.bet

import android.view.MotionEvent
import android.widget.EditText
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.backendBalance
import com.evneren.togel4d.host.dialogTexts
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapWord
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetTwoActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Bet two: a signed-in user picks a pool on the pool keyboard in the "#" row, moves on to the next row,
 * keys a number with its amount, checks the order's price and buys it; the backend takes the stake.
 */
@RunWith(RobolectricTestRunner::class)
class BetTwoJobTest {

    /**
     * Runs after each test, whatever its result, so the Koin context started by this test's
     * application is stopped before the next one starts.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * The index is the child position in the content panel; the first test reads 0, 1 and 2 as the
     * "D", "#" pool and number rows.
     */
    private fun BetTwoActivity.row(index: Int): EditText =
        binding.contentPanel.getChildAt(index).findViewById(R.id.amount_et)

    /** Lifts a finger off the row's field, as a tap ends. */
    private fun BetTwoActivity.touchRow(index: Int) {
        // Only an ACTION_UP at the field's (0, 0) is dispatched, with both times 0; the tests rely
        // on it to pick the row that the keyboards then write into.
        row(index).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** Keys the text on the bet-two keyboard: digits and "#". */
    private fun BetTwoActivity.key(text: String) {
        val keys = binding.keyboard.binding
        // digits[n] is the view for digit n, so statText1 keys '0' and statText10 keys '9'.
        val digits = listOf(keys.statText1, keys.statText2, keys.statText3, keys.statText4, keys.statText5,
            keys.statText6, keys.statText7, keys.statText8, keys.statText9, keys.statText10)
        // Each character is clicked in order: '#' clicks statText19, and any other one indexes
        // digits by its distance from '0', so '5' clicks digits[5] (statText6); a character
        // outside '0'..'9' and '#' gives an index outside 0..9 and throws.
        text.forEach { (if (it == '#') keys.statText19 else digits[it - '0']).performClick() }
    }

    @Test
    fun signedInUserPlacesABetTwoOrder() {
        AppHost().use { host ->
            host.startSignedIn()
            val bet = host.open(BetTwoActivity::class.java) as BetTwoActivity
            // Read before buying, so the last assertion can check that exactly the 5000 stake was
            // taken.
            val before = host.backendBalance()
            host.tapWord("How to bet")
            assertTrue("the info item opens ${host.current?.javaClass?.name}", host.current is HowToBetTwoActivity)
            host.tap("Skip")

            bet.touchRow(1)
            host.settle()
            val pools = bet.binding.providerKeyboard.binding
            // Position 0 is the first pool in the pool keyboard's list; the row check below
            // expects it to write "#SGP".
            pools.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            host.tapWord(bet.getString(R.string.next))
            // "1234#5000" is number 1234 with amount 5000, keyed into the row that Next moved to.
            bet.key("1234#5000")
            host.settle()
            assertEquals(listOf("D", "#SGP", "1234#5000"), (0..2).map { bet.row(it).text.toString() })

            host.tapWord("Check")
            assertEquals("IDR 5,000.00", bet.binding.infoText.text.toString())
            host.tap("Buy")
            assertTrue("buying opens ${host.current?.javaClass?.name}", host.current is OrderDetailActivity)
            val detail = host.visibleTexts()
            assertTrue("the detail shows $detail", detail.any { "5,000.00" in it } && detail.none { "null" in it })
            // The delta of 0.001 absorbs floating-point error in the parsed balance.
            assertEquals(before - 5000.0, host.backendBalance(), 0.001)
        }
    }

    @Test
    fun checkingNumbersWithNoPoolShowsTheRefusal() {
        AppHost().use { host ->
            host.startSignedIn()
            val bet = host.open(BetTwoActivity::class.java) as BetTwoActivity

            // No pool is picked on the pool keyboard before Check, which is the case the refusal
            // covers.
            bet.touchRow(2)
            bet.key("1234#5000")
            host.tapWord("Check")
            assertTrue(dialogTexts().toString(), "Unknown pool in \"#\"." in dialogTexts())
            // The refusal leaves the bet screen in front; no order screen opens.
            assertTrue(host.current is BetTwoActivity)
        }
    }
}
