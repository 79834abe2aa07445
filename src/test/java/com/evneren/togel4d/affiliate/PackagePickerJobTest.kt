package com.evneren.togel4d.affiliate

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.content.TabbedFragment
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.server.body.LoginParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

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
            val main = host.launch() as AppCompatActivity
            assertTrue(main is MainActivity)
            val picker = main.supportFragmentManager.findFragmentByTag("TabbedFragment") as TabbedFragment?
            assertNotNull("the package picker shows", picker)
            val view = picker!!.requireView()
            view.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            host.settle()
            view.findViewById<android.view.View>(R.id.confirmButton).performClick()
            host.settle()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()

            assertTrue(main.supportFragmentManager.findFragmentByTag("TabbedFragment") == null)
            val again = ApiClient.create(ApiService::class.java, 60L).login(LoginParams().apply { username = "demo"; password = "demo123" }).blockingFirst()
            assertEquals(false, again.data?.selectPackageFlag)
        }
    }
}
