package com.evneren.togel4d

import app.affiliate.SessionManager
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The start: the launcher splash checks the version and reads the master data from the backend; on a
 * first run the user picks a currency from it and lands on the main screen, and a later start goes
 * straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun firstRunPicksACurrencyThenLaterStartsOpenTheMainScreen() {
        AppHost().use { host ->
            val picker = host.launch()
            // The first run has no saved currency, so the splash must send the user to the picker
            // rather than the main screen.
            assertTrue("first run opens the currency picker, not ${picker?.javaClass?.name}", picker is CurrencyActivity)
            // Both currencies come from the master data the splash read from the backend, so this
            // fails if that read fails.
            assertTrue(host.visibleTexts().containsAll(listOf("IDR", "MYR")))

            // MYR rather than the first entry, so that the saved choice is known and differs from
            // any default.
            host.tap("MYR")

            assertTrue("picking a currency opens ${host.current?.javaClass?.name}", host.current is MainActivity)
            // The pick is kept in the session, and that saved value is what the later launch below
            // relies on.
            assertEquals("MYR", GlobalContext.get().get<SessionManager>().currency()?.currency)

            // Finishing and settling empties the task, so the next launch is a fresh start through
            // the splash with MYR already saved.
            host.current!!.finish()
            host.settle()
            assertTrue(host.launch() is MainActivity)
        }
    }

    @Test
    fun homeOpensTheBetScreensAndTheHistoryByTheirWords() {
        AppHost().use { host ->
            val main = host.startSignedIn()
            for ((word, screen) in listOf(
                R.string.toto_4d to BetOneActivity::class.java,
                R.string.two_digits_bet to BetTwoActivity::class.java,
                R.string.bet_three_title to BetThreeActivity::class.java,
                R.string.history to HistoryActivity::class.java,
            )) {
                // The words come from the app's strings, so the taps follow any change to the
                // labels.
                host.tap(main.getString(word))
                // Back to the home, through any guide the screen shows over itself on a first visit.
                val opened: List<Class<*>> = generateSequence { host.current?.takeIf { it !== main }?.also { it.finish(); host.settle() } }
                    .map { it.javaClass }.toList()
                // A screen counts as opened if it was anywhere in the stack above home, since a
                // guide may have been in front of it.
                assertTrue("${main.getString(word)} opens $opened", screen in opened)
            }
        }
    }
}
