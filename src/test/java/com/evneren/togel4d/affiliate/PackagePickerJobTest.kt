/*
 * Checks that a signed-in user with no package gets the picker on the main screen, and that
 * picking one clears it. The first activity is finished so that `launch()` starts the app afresh.
 * The picker is found by its fragment tag. The check-in sheet over it is cancelled, and Gold is
 * confirmed twice in the dialogs. Finally the session's package flag must read false.
 */
package com.evneren.togel4d.affiliate

import androidx.appcompat.app.AppCompatActivity
import app.content.TabbedFragment
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.frontDialog
import com.evneren.togel4d.host.logIn
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A signed-in user with no package yet gets the package picker on the main screen and picks one. */
@RunWith(RobolectricTestRunner::class)
class PackagePickerJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun userWithoutAPackagePicksOne() {
        AppHost().use { host ->
            host.startSignedIn().finish()
            host.settle()
            // Cast so that the activity's supportFragmentManager can be reached.
            val main = host.launch() as AppCompatActivity
            assertTrue(main is MainActivity)
            // The nullable cast yields null when no fragment has the tag, so the assertion that
            // follows reports it.
            val picker = main.supportFragmentManager.findFragmentByTag("TabbedFragment") as TabbedFragment?
            assertNotNull("the package picker shows", picker)
            // The day's check-in sheet shows over the picker; the user closes it.
            frontDialog()!!.cancel()
            host.settle()
            host.tapInDialog("Gold")
            host.tapInDialog(main.getString(R.string.confirm))
            host.tapInDialog(main.getString(R.string.confirm)) // the confirmation's yes

            // The picker fragment is gone once the package is confirmed.
            assertTrue(main.supportFragmentManager.findFragmentByTag("TabbedFragment") == null)
            // With the safe call, a null login gives null, which fails against false.
            assertEquals(false, host.logIn()?.selectPackageFlag)
        }
    }
}
