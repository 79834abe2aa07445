/*
 * Places orders directly through the app's BetApi client as the signed-in demo user, then reaches
 * each order's detail screen as a user does, from the history list's first row. It checks what the
 * detail screen offers: buying the same round again, cancelling and refunding, and copying or
 * sharing a bet-two script. openOrderDetail is the common path for the bet-one order, while the
 * bet-two test places its own order with a script. The class runs on a 411×3000dp screen.
 */
package com.evneren.togel4d.wallet

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.evneren.togel4d.R
import androidx.recyclerview.widget.RecyclerView
import app.api.BetApi
import app.network.ApiClient
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.backendBalance
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapFirstHistoryRow
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.server.body.PlaceBetParam
import com.evneren.togel4d.server.body.PlaceBetTwoParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order detail of a placed bet-one order (number 1234 on SGP), opened from the history list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class OrderDetailJobTest {

    /**
     * Stops the Koin context after each test, so the next test's application can start its own.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Expects a new host: it signs in, puts the main screen in front, places one bet-one order,
     * then taps the first history row; the cast fails if that row opens any other screen.
     */
    private fun AppHost.openOrderDetail(): OrderDetailActivity {
        startSignedIn()
        open(MainActivity::class.java)
        // Both fields are JSON text: one pool, SGP, and one round of number 1234 with a big stake
        // of 5000, so sub_total and amount are both 5000.
        val bet = PlaceBetParam().apply {
            gameCode = "[\"SGP\"]"
            roundDataList = "[{\"number\":\"1234\",\"bet_type\":{\"big\":\"5000\"},\"sub_total\":5000}]"
            amount = 5000.0
        }
        // blockingFirst waits for the response, so the order exists before the history list loads.
        ApiClient.create(BetApi::class.java, 60L).placeBet(bet).blockingFirst()
        open(HistoryActivity::class.java)
        tapFirstHistoryRow()
        return current as OrderDetailActivity
    }

    @Test
    fun rebuyOpensTheBetScreenWithTheOrdersRound() {
        AppHost().use { host ->
            host.openOrderDetail()
            val texts = host.visibleTexts()
            assertTrue("the order's round shows: $texts", texts.containsAll(listOf("Number", "1234", "Big", "5000")))
            // A bet-one order has no script, so neither of the cards that act on one shows.
            assertTrue(texts.toString(), texts.none { it == "Copy script" || it == "Share" })
            host.tap("Bet again")
            (host.current as? HowToBetActivity)?.let { it.finish(); host.settle() }
            val bet = host.current
            assertTrue("rebuy opens ${bet?.javaClass?.name}", bet is BetOneActivity)
            val rounds = (bet as BetOneActivity).binding.numberSetListLayout.recyclerView
            val list = rounds.adapter!!
            // The detail had one round, so the rebuy list holds exactly one.
            assertEquals(1, list.itemCount)
            // The row as the bet screen's round list draws it.
            @Suppress("UNCHECKED_CAST")
            val adapter = list as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // The holder is created and bound by hand, so the check does not depend on the list
            // having laid out row 0.
            val row = adapter.createViewHolder(rounds, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
            assertEquals("1234", row.itemView.findViewById<TextView>(R.id.numberText).text.toString())
        }
    }

    @Test
    fun cancellingAnActiveOrderReturnsItsStake() {
        AppHost().use { host ->
            host.openOrderDetail()
            val before = host.backendBalance()
            host.tap("Cancel bet")
            host.tapInDialog("Continue")
            // The cancel refunds the full 5000 stake, so the balance rises by exactly that amount.
            assertEquals(before + 5000.0, host.backendBalance(), 0.001)
        }
    }

    @Test
    fun aBetTwoOrdersCopyAndShareCarryItsScript() {
        AppHost().use { host ->
            host.startSignedIn()
            host.open(MainActivity::class.java)
            // The script's lines are the "D" row, the "#SGP" pool row and the number row.
            val script = "D\n#SGP\n1234"
            // The order is placed through the API, so the script the detail shows comes from the
            // backend.
            ApiClient.create(BetApi::class.java, 60L).placeBetTwo(PlaceBetTwoParam(script, null, null).apply { applyDefaults() }).blockingFirst()
            host.open(HistoryActivity::class.java)
            host.tapFirstHistoryRow()
            val detail = host.current as OrderDetailActivity

            host.tap("Copy")
            val clipboard = detail.getSystemService(ClipboardManager::class.java)
            // The clipboard must hold the script exactly, newlines included.
            assertEquals(script, clipboard.primaryClip!!.getItemAt(0).text.toString())

            // A plain click with no settle: settle would start the chooser as an activity in the
            // host and take it from nextStartedActivity, leaving nothing for the checks below.
            host.tappable(detail.getString(R.string.share)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            // The chooser wraps the real send intent; its EXTRA_TEXT must be the script.
            val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(script, sent.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
