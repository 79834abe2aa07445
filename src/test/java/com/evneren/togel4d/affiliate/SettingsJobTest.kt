package com.evneren.togel4d.affiliate

import androidx.recyclerview.widget.RecyclerView
import app.affiliate.SessionManager
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.module.main.ui.activity.ChangeDisplayFontSizeActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeLanguageActivity
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The user picks another language and a larger font; both are kept in the app's settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun userChangesLanguageAndFontSize() {
        AppHost().use { host ->
            host.startSignedIn()
            val session = GlobalContext.get().get<SessionManager>()

            val languages = host.open(ChangeLanguageActivity::class.java)
            languages.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            host.settle()
            assertEquals("id", session.language())

            val fonts = host.open(ChangeDisplayFontSizeActivity::class.java)
            val slider = fonts.findViewById<Slider>(R.id.firstSlider)
            slider.value = slider.valueTo
            host.tap(fonts.getString(R.string.save))
            assertTrue(fonts.isFinishing)
            assertEquals(slider.valueTo, session.getFontSize(), 1e-4f)
        }
    }
}
