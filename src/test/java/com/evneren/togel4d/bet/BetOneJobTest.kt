package com.evneren.togel4d.bet

import androidx.recyclerview.widget.RecyclerView
import com.evneren.togel4d.R
import com.evneren.togel4d.common.activity.SpinnerProviderPickerActivity
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.backendBalance
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapWord
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Bet one: a signed-in user closes the first-time guide, picks a pool, keys in a 4-digit number and a big
 * amount, adds the round, bets, and confirms the order; the backend takes the stake from the balance, and home
 * and bet one show the balance left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class BetOneJobTest {

    /**
     * Each test's application starts Koin in its own onCreate, and Koin refuses a second start, so
     * it is stopped after every test.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Picks the first pool, taps the number field by its word, keys the number 1234 and a big amount on the
     * keypad by the keys' words, and adds the round.
     */
    private fun AppHost.addRound(bet: BetOneActivity, bigAmount: String) {
        // The tall screen set on the class keeps the whole form laid out. Without that, the first
        // pool's holder can be null and the !! fails here.
        bet.binding.poolRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a pool changes the form, so the number field is looked up only after the looper
        // settles.
        settle()
        tap("Number")
        "1234".forEach { tap(it.toString()) }
        // "Big" is found by hint or description, not by text, so plain tap would not reach it.
        tapWord("Big")
        bigAmount.forEach { tap(it.toString()) }
        tap("Add")
    }

    /**
     * Every test here starts from a fresh AppHost: a new backend and a fresh sign-in.
     */
    @Test
    fun signedInUserPlacesABetOneOrder() {
        AppHost().use { host ->
            host.startSignedIn()
            host.open(MainActivity::class.java)
            val guide = host.open(BetOneActivity::class.java)
            // The first visit to bet one puts the guide in front, so open returns the guide and
            // not the bet screen.
            assertTrue("the first bet shows the guide, not ${guide.javaClass.name}", guide is HowToBetActivity)
            // Finishing the guide and then settling destroys it and resumes the bet screen that
            // was stopped under it.
            guide.finish()
            host.settle()
            val bet = host.current as BetOneActivity
            val before = host.backendBalance()

            host.addRound(bet, "16000")
            host.settle()
            host.tap("Place bet")

            val confirm = host.current
            assertTrue("betting opens ${confirm?.javaClass?.name}", confirm is BetOneConfirmationActivity)
            assertTrue(host.visibleTexts().contains("1234"))
            // The confirm screen's button shows the order total as its label, so tapping the total
            // confirms the order.
            host.tap("IDR 16,000.00")
            assertEquals(before - 16000.0, host.backendBalance(), 0.001)

            // Home and bet one show the balance the bet left, with no refresh tapped.
            val left = String.format(Locale.US, "IDR %,.2f", before - 16000.0)
            // With Locale.US, %,.2f puts commas between thousands. A balance of 100,000 less
            // 16,000 reads "IDR 84,000.00".
            assertTrue("home shows ${host.visibleTexts()}", host.current is MainActivity && left in host.visibleTexts())
            host.open(BetOneActivity::class.java)
            assertTrue("bet one shows ${host.visibleTexts()}", left in host.visibleTexts())
        }
    }

    @Test
    fun aBetLargerThanTheBalanceIsRefusedAndOpensTheDeposit() {
        AppHost().use { host ->
            host.startSignedIn()
            // As in the first test, open returns the guide; finishing it leaves bet one in front.
            host.open(BetOneActivity::class.java).finish()
            host.settle()
            val bet = host.current as BetOneActivity
            val before = host.backendBalance()

            // A stake 1000 over the balance. toLong drops any fraction so only digit keys are
            // typed: a balance of 50000.0 gives "51000".
            host.addRound(bet, (before + 1000).toLong().toString())
            host.settle()
            host.tap("Place bet")

            assertTrue("a bet over the balance opens ${host.current?.javaClass?.name}", host.current is DepositActivity)
            // A refused bet must leave the backend balance untouched.
            assertEquals(before, host.backendBalance(), 0.001)
        }
    }

    /** The provider row opens the picker with the providers by name; picking Togel 3D shows its pools and types. */
    @Test
    fun theProviderPickerListsProvidersByNameAndAPickSwitchesThePools() {
        AppHost().use { host ->
            host.startSignedIn()
            host.open(BetOneActivity::class.java).finish()
            host.settle()
            val bet = host.current as BetOneActivity
            assertTrue(host.visibleTexts().contains("4D"))

            host.tap("Provider")
            assertTrue(host.current is SpinnerProviderPickerActivity)
            // The picker lists exactly these two providers, in this order.
            assertEquals(listOf("Togel 4D", "Togel 3D"), host.visibleTexts())
            host.tap("Togel 3D")
            host.settle()

            // The pick returns to the same bet one instance, not a new one.
            assertTrue(host.current === bet)
            val texts = host.visibleTexts()
            assertTrue("bet one after the pick shows $texts", texts.contains("3D") && !texts.contains("4D"))
        }
    }

    /** 2D takes no Big, Small, A6 or ABC and no reverse or box: picking it hides their rows with their fields. */
    @Test
    fun picking2DHidesTheAmountsItTakesNot() {
        AppHost().use { host ->
            host.startSignedIn()
            host.open(BetOneActivity::class.java).finish()
            host.settle()
            // Checks that these rows show before the pick, so their absence afterwards is caused
            // by picking 2D.
            assertTrue(host.visibleTexts().containsAll(listOf("Big", "Small", "A6", "ABC", "Box")))

            host.tap("2D")

            val texts = host.visibleTexts()
            assertTrue("bet one on 2D shows $texts", texts.containsAll(listOf("A1", "A5")) &&
                listOf("Big", "Small", "A6", "ABC", "Reverse", "Box", "iBox").none { it in texts })
        }
    }
}
