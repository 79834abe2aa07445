/*
 * Drives the real main screen inside AppHost, whose backend records each request as a string such
 * as "GET home", and checks what a guest and a signed-in user see and send. texts walks a view
 * tree collecting visible TextView text, home finds the single MainFragment, and shown reports a
 * view's visibility by id. Request counts taken before and after a touch show whether that touch
 * reached the backend. The push test hands a built RemoteMessage straight to the messaging service
 * and reads the MessageFragment that follows.
 */
package com.evneren.togel4d

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService2
import app.network.ApiClient
import app.ui.ImageDialogFragment
import app.ui.MainFragment
import app.ui.MessageFragment
import app.ui.PartnershipListFragment
import app.ui.WebDialogFragment
import com.evneren.togel4d.common.service.PushMessagingService
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.logIn
import com.evneren.togel4d.host.openMainScreen
import com.evneren.togel4d.host.session
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.host.wordView
import com.evneren.togel4d.server.body.UpdatePackageParam
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's Home tab and tab bar: the home's banner, the partner list from the
 * Partnership product, the tabs a guest and a signed-in user have, and the daily check-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * The walk is depth-first in child order; isShown is false when the view or any ancestor is
     * hidden, so hidden branches add nothing.
     */
    private fun texts(view: View): List<String> =
        (if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    /**
     * single() fails the test when the activity holds no MainFragment or more than one.
     */
    private fun AppCompatActivity.home(): MainFragment =
        supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * If the id is missing from the layout, findViewById gives null and the isShown call throws.
     */
    private fun AppCompatActivity.shown(id: Int) = findViewById<View>(id).isShown

    @Test
    fun guestHomeShowsItsBannerAndPartnersOnceAndHasNoWalletOrProfileTab() {
        AppHost().use { host ->
            val main = host.openMainScreen() as AppCompatActivity
            // The home loads as it is made and again as it resumes; the second load repeats nothing.
            assertEquals(2, host.backend.requests.count { it == "GET home" })

            val home = main.home()
            val banners = home.childFragmentManager.fragments.filterIsInstance<ImageDialogFragment>()
            // The banner fragment carries its image URL under the STRING argument, made of the
            // stub's base URL plus the image path; exactly one entry means the second home load
            // added no banner.
            assertEquals(listOf(host.backend.baseUrl + "img/banner/welcome.png"), banners.map { it.arguments?.getString("STRING") })

            // A guest has the second and fourth tab layouts shown and neither the fifth nor the
            // sixth; the signed-in test expects the reverse.
            assertTrue(main.shown(R.id.secondConstraintLayout) && main.shown(R.id.fourthConstraintLayout))
            assertFalse(main.shown(R.id.fifthConstraintLayout) || main.shown(R.id.sixthConstraintLayout))
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Home", "Join now", "Login")))
            // A guest has no wallet: a touch on the footer's refresh, reached by its word, sends nothing.
            val refresh = host.wordView(main.getString(R.string.refresh))
            assertEquals(R.id.rightIcon, refresh.id)
            val sent = host.backend.requests.size
            host.touch(refresh)
            // The request count is the same before and after the touch, so nothing was sent.
            assertEquals(host.backend.requests.toString(), sent, host.backend.requests.size)

            host.tap("Partnership")
            val partners = home.childFragmentManager.fragments.filterIsInstance<PartnershipListFragment>().single()
            // Exactly one Partner One entry shows that the two home loads did not list the partner
            // twice.
            assertEquals(1, texts(partners.requireView()).count { it == "Partner One" })
        }
    }

    @Test
    fun signedInUserHasWalletAndProfileTabsAndTheCheckInOnceADay() {
        AppHost().use { host ->
            host.startSignedIn().finish()
            // The user picked a package earlier and signs in again, so the check-in is theirs.
            ApiClient.create(ApiService2::class.java, 60L).updatePackage(UpdatePackageParam("1")).blockingFirst()
            // Signing in again after updatePackage, then settling, comes before the launch whose
            // home is checked.
            host.logIn()
            host.settle()

            val main = host.launch() as AppCompatActivity
            assertTrue(main.shown(R.id.fifthConstraintLayout) && main.shown(R.id.sixthConstraintLayout))
            assertFalse(main.shown(R.id.secondConstraintLayout) || main.shown(R.id.fourthConstraintLayout))
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Wallet", "Profile")))

            val checkIn = main.home().childFragmentManager.fragments.filterIsInstance<WebDialogFragment>().single()
            // The check-in dialog is the only WebDialogFragment on the home, and its URL ends in
            // check_in.
            assertTrue(checkIn.webModel?.url.orEmpty().endsWith("check_in"))
            // Not again today.
            host.tapInDialog(main.getString(R.string.do_not_show_again), checkIn.requireDialog())
            // The signed-in user's footer refresh reloads the wallet.
            val loads = host.backend.requests.count { it == "GET transfer-wallet" }
            host.touch(host.wordView(main.getString(R.string.refresh)))
            // One touch on the refresh adds exactly one more GET transfer-wallet request.
            assertEquals(loads + 1, host.backend.requests.count { it == "GET transfer-wallet" })

            main.finish()
            host.settle()
            // After do-not-show-again, a relaunch in the same run opens no check-in dialog.
            val again = host.launch() as AppCompatActivity
            assertTrue(again.home().childFragmentManager.fragments.none { it is WebDialogFragment })
        }
    }

    /** A push's data reaches the app's messaging service; the screen in front shows it as a message. */
    @Test
    fun aPushShowsItsMessage() {
        AppHost().use { host ->
            val main = host.startSignedIn() as AppCompatActivity
            // The builder's argument is the message's recipient address; only the data keys title,
            // body and type are set.
            val push = RemoteMessage.Builder("togel4d@fcm.googleapis.com")
                .addData("title", "Deposit approved")
                .addData("body", "Your deposit of IDR 50,000 is in your wallet.")
                .addData("type", "deposit_approved")
                .build()

            // setupService builds the service through Robolectric's lifecycle, and the push is
            // then handed to it directly; settle lets the posted UI work run.
            Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(push)
            host.settle()

            val message = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
            // The message view's first two visible texts are the push title and body, in that
            // order.
            assertEquals(listOf("Deposit approved", "Your deposit of IDR 50,000 is in your wallet."),
                texts(message.requireView()).take(2))
        }
    }
}
