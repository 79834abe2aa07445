/*
 * Checks the launcher switch: picking the third name-and-icon item must leave exactly one launcher
 * component enabled. It does this by asking the package manager for each component's enabled state
 * after the pick.
 */
package com.evneren.togel4d.affiliate

import android.content.ComponentName
import android.content.pm.PackageManager
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.openMainScreen
import com.evneren.togel4d.module.main.ui.activity.CustomAppNameAndIconActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The user picks another app name and icon; only that launcher entry stays enabled. */
@RunWith(RobolectricTestRunner::class)
class AppNameAndIconJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun userPicksAnotherAppNameAndIcon() {
        AppHost().use { host ->
            host.openMainScreen()
            val screen = host.open(CustomAppNameAndIconActivity::class.java)
            // The third item's label is read from resources, so the tap does not depend on its
            // wording.
            host.tap(screen.getString(R.string.activity_change_app_name_and_icon_item_3))

            // The order of these names fixes the order of the expected states below.
            val states = listOf(
                "com.evneren.togel4d.module.authenticate.ui.activity.SplashScreenActivity",
                "com.evneren.togel4d.CustomGmailLauncherActivity",
                "com.evneren.togel4d.CustomCameraLauncherActivity",
                "com.evneren.togel4d.CustomGameLauncherActivity",
            ).map { screen.packageManager.getComponentEnabledSetting(ComponentName(screen, it)) }
            val on = PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            val off = PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            // Only the third entry, the camera launcher, stays on; the splash entry is turned off
            // too.
            assertEquals(listOf(off, off, on, off), states)
        }
    }
}
