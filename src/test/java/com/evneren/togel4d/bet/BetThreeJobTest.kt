package com.evneren.togel4d.bet

import android.widget.EditText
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
 * Bet three: a signed-in user writes a pool line and a number with its amount into the bet field and
 * submits it; the backend takes the stake from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class BetThreeJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun signedInUserPlacesABetThreeOrder() {
        AppHost().use { host ->
            host.startSignedIn()
            val bet = host.open(BetThreeActivity::class.java) as BetThreeActivity
            val before = host.backendBalance()
            host.tapWord("How to bet")
            assertTrue("the info item opens ${host.current?.javaClass?.name}", host.current is HowToBetThreeActivity)
            host.tap("Skip")

            bet.findViewById<EditText>(R.id.amountInput).setText("D\n#SGP\n1234#5000")
            host.tap("Buy")
            assertTrue("the placed order opens ${host.current?.javaClass?.name}", host.current is OrderDetailActivity)
            assertEquals(before - 5000.0, host.backendBalance(), 0.001)
        }
    }
}
