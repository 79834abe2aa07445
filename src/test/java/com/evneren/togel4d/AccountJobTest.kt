/*
 * Drives the app's account screens under Robolectric and checks each result in three places: the
 * screen in front, the saved session and the backend itself. Every test opens an AppHost in a use
 * block and reaches the main screen through openMainScreen first, because signIn and the tab taps
 * start from whatever screen is in front. From there, steps are taps and typed fields, much as a
 * user enters them. Backend state is then read over plain HTTP with backendAccepts and
 * backendRead, apart from the app's own client, so a screen that only looks right still fails.
 */
package com.evneren.togel4d

import app.affiliate.AffiliateLinkStore
import android.app.DatePickerDialog
import android.content.Intent
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.frontDialog
import com.evneren.togel4d.host.tapField
import com.evneren.togel4d.host.backendProfile
import com.evneren.togel4d.host.backendRead
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel
import com.evneren.togel4d.module.authenticate.ui.activity.ResetPasswordActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import org.junit.Assert.assertFalse
import com.evneren.togel4d.host.backendAccepts
import com.evneren.togel4d.host.openMainScreen
import com.evneren.togel4d.host.session
import com.evneren.togel4d.host.signIn
import com.evneren.togel4d.host.type
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.JsonParser
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-in and account jobs: login, a refused password, register, password and profile, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {

    /**
     * Stops the global Koin context after each test, so the next test's lookups through
     * GlobalContext do not reach this test's objects.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun seededAccountSignsInFromTheLoginTab() {
        AppHost().use { host ->
            val main = host.openMainScreen()
            // signIn returns whatever screen is in front after the login button is tapped, or null
            // if none is.
            val after = host.signIn("demo", "demo123")
            // A successful sign-in must bring up a new MainActivity instance, so the same instance
            // as main counts as a failure.
            assertTrue("signing in reopens the main screen, not ${after?.javaClass?.name}", after is MainActivity && after !== main)
            assertEquals("demo", host.session.getUserCover()?.username)
            // The formatted balance appears only once the signed-in footer shows.
            assertTrue(host.visibleTexts().contains("IDR 1,000,000.00"))
        }
    }

    @Test
    fun wrongPasswordIsRefusedWithTheBackendsMessage() {
        AppHost().use { host ->
            val main = host.openMainScreen()
            // A refused sign-in leaves the very same main screen in front, with no new instance.
            assertTrue(host.signIn("demo", "wrong-password") === main)
            assertEquals("Wrong username or password.", ShadowToast.getTextOfLatestToast())
            // Nothing was saved to the session, so the refusal happened before any user was kept.
            assertNull(host.session.getUserCover())
        }
    }

    @Test
    fun newPlayerRegistersFromTheJoinTab() {
        AppHost().use { host ->
            val main = host.openMainScreen()
            host.tap(main.getString(R.string.join_now))
            // Join with no full name shows the name's check on its field.
            host.tap(main.getString(R.string.join))
            // The message is the full list of visible texts, so a failure shows what the screen
            // held instead.
            assertTrue(host.visibleTexts().toString(), main.getString(R.string.invalid_full_name) in host.visibleTexts())
            // Fills the form: a name, a number that later becomes the username, and the same
            // password twice.
            main.type(R.id.secondSpinner, "New Player")
            main.type(R.id.fourthSpinner, "81234567")
            main.type(R.id.sixthSpinner, "secret12")
            main.type(R.id.firstSpinner, "secret12")
            host.tap(main.getString(R.string.join))
            // Logs in straight against the backend, proving the account exists there and not only
            // in the app's session.
            assertTrue(host.backendAccepts("81234567", "secret12"))
            assertEquals("81234567", host.session.getUserCover()?.username)
            val after = host.current
            assertTrue("joining reopens the main screen, not ${after?.javaClass?.name}", after is MainActivity && after !== main)
            // Signed in: the Wallet and Profile tabs and the footer balance, no form and none of its field errors.
            val texts = host.visibleTexts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Wallet", "Profile", "IDR 0.00")))
            // Each id is turned into its text by the main screen, and no visible text may equal
            // any of them.
            val gone = listOf(R.string.join_now, R.string.login, R.string.invalid_full_name, R.string.invalid_phone_number, R.string.field_invalid, R.string.confirm_password_required)
            assertTrue(texts.toString(), texts.none { it in gone.map(main::getString) })
        }
    }

    @Test
    fun playerFromAReferralLinkJoinsAsTheLinkOwnersReferral() {
        // Reads demo's own referral data from the backend to get a real referrer link.
        AppHost().use { host ->
            val link = JsonParser.parseString(host.backendRead("demo", "demo123", "referral"))
                .asJsonObject.getAsJsonObject("data").get("referrer_link").asString
            // Keeps only the text after the last slash; for example, a link ending in "/abc" emits
            // "abc". This happens before any screen opens.
            GlobalContext.get().get<AffiliateLinkStore>().affiliateLink.emit(AffiliateLinkModel(link.substringAfterLast('/'), "1"))
            val main = host.openMainScreen()
            host.tap(main.getString(R.string.join_now))
            main.type(R.id.secondSpinner, "Referred Player")
            main.type(R.id.fourthSpinner, "81234568")
            main.type(R.id.sixthSpinner, "secret12")
            main.type(R.id.firstSpinner, "secret12")
            host.tap(main.getString(R.string.join))
            assertEquals("81234568", host.session.getUserCover()?.username)
            // Demo's referral list is read as page 1 with 10 items, so the new player must be
            // among those first ten.
            assertTrue(host.backendRead("demo", "demo123", "referral-user-list?page=1&item_per_page=10").contains("\"username\":\"81234568\""))
        }
    }

    @Test
    fun signedInUserChangesPasswordFromSettings() {
        AppHost().use { host ->
            host.openMainScreen()
            val main = host.signIn("demo", "demo123")!!
            // Settings is opened by an explicit intent, and settle lets it come to the front
            // before the next tap.
            main.startActivity(Intent(main, SettingActivity::class.java))
            host.settle()
            host.tap(main.getString(R.string.change_password))
            val change = host.current!!
            assertTrue(change is ChangePasswordActivity)
            // The three fields take the current password, then the new one twice.
            change.type(R.id.firstSpinner, "demo123")
            change.type(R.id.secondSpinner, "newpass1")
            change.type(R.id.thirdSpinner, "newpass1")
            host.tap(change.getString(R.string.change_password))
            assertTrue("a changed password returns to ${host.current?.javaClass?.name}", host.current is MainActivity)
            // The backend must accept the new password and refuse the old one.
            assertTrue(host.backendAccepts("demo", "newpass1"))
            assertFalse(host.backendAccepts("demo", "demo123"))
        }
    }

    @Test
    fun signedInUserEditsProfileFromTheProfileTab() {
        AppHost().use { host ->
            host.openMainScreen()
            val main = host.signIn("demo", "demo123")!!
            host.tap(main.getString(R.string.profile))
            host.tap(main.getString(R.string.edit_profile))
            val edit = host.current!!
            assertTrue(edit is EditProfileActivity)
            edit.type(R.id.fifthSpinnerEditText, "Renamed Player")
            edit.type(R.id.secondSpinnerEditText, "renamed@example.com")
            // Finds the field by its hint and touches its middle. This opens a dialog, and the
            // cast below fails if that dialog is not a date picker.
            host.tapField(edit.getString(R.string.date_of_birth))
            val picker = frontDialog() as DatePickerDialog
            // Months count from 0 here, so (1990, 0, 31) is the 31st of January, checked as
            // "1990-01-31" below.
            picker.updateDate(1990, 0, 31)
            host.tapInDialog("OK", picker)
            host.tapField(edit.getString(R.string.gender))
            // The gender field opens a separate picker screen, not a dialog.
            assertTrue("the gender field opens ${host.current?.javaClass?.name}", host.current is SpinnerPickerActivity)
            host.tap(edit.getString(R.string.female))
            host.tap(edit.getString(R.string.save))
            // The profile is raw JSON from my-profile, so the checks below are substring matches.
            val stored = host.backendProfile("demo", "demo123")
            assertTrue(stored, stored.contains("Renamed Player") && stored.contains("renamed@example.com") && stored.contains("1990-01-31"))
            // Choosing Female must be stored as the gender "f".
            assertTrue(stored, stored.contains("\"gender\":\"f\""))
        }
    }

    @Test
    fun forgottenPasswordIsResetByMobileNumberAndAnUnknownOneIsRefused() {
        AppHost().use { host ->
            val main = host.openMainScreen()
            host.tap(main.getString(R.string.login))
            host.tap(main.getString(R.string.forgot_password))
            // The cast throws if another screen came up, so it also serves as a check on the
            // screen.
            val reset = host.current as ResetPasswordActivity
            reset.binding.spinner.getInput().setText("81299999999")
            host.tap(reset.getString(R.string.reset_password))
            // tapInDialog fails when no dialog shows this text, so this line also asserts the
            // refusal.
            host.tapInDialog("No account has this mobile number.") // the refusal shows in the message dialog
            // A second number that the backend is expected to know.
            reset.binding.spinner.getInput().setText("81200000000")
            host.tap(reset.getString(R.string.reset_password))
            // A successful reset closes its screen and returns to the same main instance.
            assertTrue(reset.isFinishing || reset.isDestroyed)
            assertTrue(host.current === main)
        }
    }

    @Test
    fun signedInUserLogsOutFromSettings() {
        AppHost().use { host ->
            host.openMainScreen()
            val main = host.signIn("demo", "demo123")!!
            main.startActivity(Intent(main, SettingActivity::class.java))
            host.settle()
            host.tap(main.getString(R.string.logout))
            // Logging out asks for confirmation, and the yes text comes from the confirmation's
            // own screen.
            host.tapInDialog(host.current!!.getString(R.string.yes))
            // After confirming, the session holds no user.
            assertNull(host.session.getUserCover())
        }
    }
}
