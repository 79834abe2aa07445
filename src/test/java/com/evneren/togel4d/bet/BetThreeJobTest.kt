package com.evneren.togel4d.bet

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.backendBalance
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapWord
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetThreeActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Bet three: a signed-in user types a pool line and a number with its amount into the bet field on the
 * screen's own keyboard and submits it; the backend takes the stake from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class BetThreeJobTest {

    /**
     * Koin is stopped after each test so the next test's application can start it again.
     */
    @After
    fun stopApp() = stopKoin()

    /** The shown key of [keyboard] whose word (its text, or an icon's description) is [word]. */
    private fun key(keyboard: View, word: String): View {
        // Hidden views and everything under them are skipped, so a key on a hidden keyboard page
        // is never matched.
        fun find(view: View): View? {
            if (!view.isShown) return null
            // An icon key has no text and is matched by its description.
            if (view.contentDescription?.toString() == word || (view is TextView && view.text.toString() == word)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // A key missing from the keyboard fails the test by naming the word.
        return find(keyboard) ?: error("no key \"$word\"")
    }

    /** Types [text] on the keyboard's keys, each touched by its word as a finger does. */
    private fun AppHost.typeOnKeys(keyboard: View, text: String) =
        text.forEach { touch(key(keyboard, if (it == '\n') keyboard.context.getString(R.string.new_line) else it.toString())) }

    @Test
    fun signedInUserPlacesABetThreeOrder() {
        AppHost().use { host ->
            host.startSignedIn()
            val bet = host.open(BetThreeActivity::class.java) as BetThreeActivity
            val before = host.backendBalance()
            host.tapWord("How to bet")
            assertTrue("the info item opens ${host.current?.javaClass?.name}", host.current is HowToBetThreeActivity)
            host.tap("Skip")

            val script = bet.findViewById<EditText>(R.id.amountInput)
            // Touching the field focuses it, and the screen's keyboard types into the focused
            // field.
            host.touch(script)
            val keyboard = bet.findViewById<View>(R.id.keyboard)
            host.typeOnKeys(keyboard, "D\n#")
            host.touch(key(keyboard, bet.getString(R.string.paste))) // an empty clipboard pastes nothing
            // The keyboard has no keys for the pools' letters: the user pastes them with its Paste key.
            bet.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("pools", "SGP#HK"))
            // The clipboard text goes in where the cursor stands, right after "#".
            host.touch(key(keyboard, bet.getString(R.string.paste)))
            host.typeOnKeys(keyboard, "\n7316#2000")
            assertEquals("D\n#SGP#HK\n7316#2000", script.text.toString())
            host.tap("Buy")
            assertTrue("the placed order opens ${host.current?.javaClass?.name}", host.current is OrderDetailActivity)
            // The round is staked once per pool. Two pools (SGP and HK) at 2000 each take 4000 in
            // all.
            assertEquals(before - 2 * 2000.0, host.backendBalance(), 0.001)
        }
    }
}
