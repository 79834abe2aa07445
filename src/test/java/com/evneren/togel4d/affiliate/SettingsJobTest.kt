/*
 * Checks that changing settings restarts the app into a new MainActivity that uses them. The
 * language test checks both the session's stored code and the resources' locale. The size test
 * steps the sliders by their icons, saves, and compares the restarted configuration's density and
 * font scale. The version test publishes releases on the backend, walks through the update
 * dialog's cancel, failure and success paths, and opens the saved APK to read its version.
 */
package com.evneren.togel4d.affiliate

import android.util.DisplayMetrics
import app.affiliate.FileStorageManager
import app.affiliate.SessionManager
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.dialogTexts
import com.evneren.togel4d.host.frontDialog
import com.evneren.togel4d.host.tapWord
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.module.main.ui.activity.ChangeDisplayFontSizeActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeLanguageActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile
import java.util.Locale

/**
 * The user picks another language, or a larger font and a smaller display size; either way the app
 * restarts through the splash into a main screen that uses the new settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun pickingALanguageRestartsTheAppInIt() {
        AppHost().use { host ->
            val main = host.startSignedIn()

            val languages = host.open(ChangeLanguageActivity::class.java)
            host.tap("Bahasa Indonesia")

            val restarted = host.current
            assertTrue("the pick leads to ${restarted?.javaClass?.name}", restarted is MainActivity)
            assertNotSame(main, restarted)
            assertEquals("id", GlobalContext.get().get<SessionManager>().language())
            // Comparing with Locale("in").language instead of a literal keeps the check valid
            // whichever of the two Indonesian codes the JVM reports.
            assertEquals(Locale("in").language, restarted!!.resources.configuration.locales[0].language)
        }
    }

    @Test
    fun savingAFontAndDisplaySizeRestartsTheAppScaled() {
        AppHost().use { host ->
            host.startSignedIn()

            val sizes = host.open(ChangeDisplayFontSizeActivity::class.java)
            val font = sizes.findViewById<Slider>(R.id.firstSlider)
            val display = sizes.findViewById<Slider>(R.id.secondSlider)
            // The step icons beside each slider, reached by their words.
            repeat(20) { if (font.value < font.valueTo) host.tapWord(sizes.getString(R.string.larger_font)) }
            // Steps the display size down until it is within 1e-4 of 0.9, with the same cap of 20
            // taps.
            repeat(20) { if (display.value > 0.9f + 1e-4f) host.tapWord(sizes.getString(R.string.smaller_display)) }
            assertEquals(0.9f, display.value, 1e-4f)
            host.tap(sizes.getString(R.string.save))
            host.settle()

            val restarted = host.current
            assertTrue("the save leads to ${restarted?.javaClass?.name}", restarted is MainActivity)
            val config = restarted!!.resources.configuration
            // Density is the device's stable density times 0.9, truncated; a stable 160 would give
            // 144.
            assertEquals((DisplayMetrics.DENSITY_DEVICE_STABLE * 0.9f).toInt(), config.densityDpi)
            // The font scale equals the slider's maximum reached above.
            assertEquals(font.valueTo, config.fontScale, 1e-4f)
        }
    }

    @Test
    fun settingsVersionDownloadsTheNewApk() {
        AppHost().use { host ->
            host.startSignedIn()
            // Publishes 1.3.0 with a download link that the server does not have, so the first
            // Update must fail.
            host.backend.publish("1.3.0", forced = false, link = "/downloads/missing.apk")
            val settings = host.open(SettingActivity::class.java)
            val update = settings.getString(R.string.update)
            val cancel = settings.getString(R.string.cancel)
            host.tap(settings.getString(R.string.version))
            host.tapInDialog(cancel)
            // Cancel on the first prompt closes the dialog with nothing downloaded.
            assertNull("Cancel closes the dialog", frontDialog())

            // A link the server lacks: the message, with Update and Cancel to tap again.
            host.tap(settings.getString(R.string.version))
            host.tapInDialog(update)
            // After the failed download, the dialog shows the failure message and offers Update
            // and Cancel again.
            assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf(settings.getString(R.string.upload_failed), update, cancel)))
            host.tapInDialog(cancel)
            assertNull("Cancel closes the dialog after a failed download", frontDialog())

            // Publishes again without the bad link, so this Update can succeed.
            host.backend.publish("1.3.0", forced = false)
            host.tap(settings.getString(R.string.version))
            host.tapInDialog(update)

            val folder = GlobalContext.get().get<FileStorageManager>().getDirectory("/togel4d", false, false)
            // The saved file must open as a zip whose version.txt reads 1.3.0, which proves it is
            // the published build and not just any file.
            ZipFile(File(folder, "togel4d.apk")).use { apk ->
                assertEquals("1.3.0", apk.getInputStream(apk.getEntry("version.txt")).reader().readText())
            }
        }
    }
}
