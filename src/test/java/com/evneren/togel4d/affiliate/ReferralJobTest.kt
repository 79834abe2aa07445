/*
 * Covers the referral screens against the backend. The link must start with the backend's address.
 * Adding a member through the form must show up in the referred list, and a username that is
 * already taken is refused on its field. A referred user can be renamed, within the name rule, and
 * another can receive a transfer. The backend data is read with `blockingFirst`, so each check
 * sees the result of the call before it.
 */
package com.evneren.togel4d.affiliate

import app.api.ReferralApi
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.common.view.CustomSpinnerEditText
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.dialogTexts
import com.evneren.togel4d.host.frontDialog
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tapField
import com.evneren.togel4d.host.tapInDialog
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.affiliate.ui.activity.ReferralActivity
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.server.body.AddAffiliateMemberParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A signed-in user sees the referral link, then adds a member that the backend lists as referred. */
@RunWith(RobolectricTestRunner::class)
class ReferralJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun signedInUserSeesReferralLinkAndAddsAMember() {
        AppHost().use { host ->
            host.startSignedIn()
            host.open(ReferralActivity::class.java)
            // The link is built from the backend's base URL followed by "r/".
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().any { it.startsWith(host.backend.baseUrl + "r/") })

            val form = host.open(AddNewMemberActivity::class.java)
            // A local helper, so each field below is reached by its id on this form.
            fun field(id: Int) = form.findViewById<CustomSpinnerEditText>(id)
            host.tapField(form.getString(R.string.affiliate_group_label))
            // The group field opens a separate picker screen rather than a drop-down.
            assertTrue(host.current is SpinnerPickerActivity)
            host.tap("Agent")
            // The pick is written back into the form's first field.
            assertEquals("Agent", field(R.id.firstInput).getEditTextText().toString())
            field(R.id.secondInput).setEditTextText("newfriend")
            field(R.id.thirdInput).setEditTextText("81299990000")
            field(R.id.fourthInput).setEditTextText("friend@example.invalid")
            host.tap(form.getString(R.string.add_member))

            assertTrue("the form closes, front is ${host.current}", form.isFinishing)
            // Reads page 1 with 10 rows per page and checks only that the new username appears
            // anywhere in the response.
            val referred = ApiClient.create(ReferralApi::class.java, 60L).getReferralUsers(1, 10).blockingFirst()
            assertTrue(referred.toString(), referred.toString().contains("newfriend"))
        }
    }

    @Test
    fun aTakenUsernameIsRefusedOnItsField() {
        AppHost().use { host ->
            host.startSignedIn()
            val form = host.open(AddNewMemberActivity::class.java)
            fun field(id: Int) = form.findViewById<CustomSpinnerEditText>(id)
            host.tapField(form.getString(R.string.affiliate_group_label))
            host.tap("Member")
            // The signed-in user's own name, "demo", so the backend reports it as taken.
            field(R.id.secondInput).setEditTextText("demo")
            field(R.id.thirdInput).setEditTextText("81299990001")
            field(R.id.fourthInput).setEditTextText("taken@example.invalid")
            host.tap(form.getString(R.string.add_member))

            // The form stays open and shows the error on the field.
            assertTrue(!form.isFinishing)
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("The username has already been taken."))
        }
    }

    @Test
    fun signedInUserRenamesOneReferredUserAndTransfersToTheOther() {
        AppHost().use { host ->
            host.startSignedIn()
            fun referral() = ApiClient.create(ReferralApi::class.java, 60L)
            // Seeds two referred users straight through the API with role 2; `blockingFirst` waits
            // for each call to finish before the screen opens.
            listOf("pal1" to "81299990011", "pal2" to "81299990012").forEach { (name, phone) ->
                referral().addAffiliateMember(AddAffiliateMemberParam().apply { username = name; this.phone = phone; role = 2 }).blockingFirst()
            }
            host.open(ReferralActivity::class.java)
            // Switches to the referral tab, found by its resource label.
            host.tap(host.current!!.getString(R.string.referral))
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("pal1", "pal2", "0")))

            host.tap("pal1")
            host.tapInDialog(host.current!!.getString(R.string.rename))
            // The new name goes into the dialog's field with the id amountInput.
            frontDialog()!!.findViewById<CustomSpinnerEditText>(R.id.amountInput).setEditTextText("bd")
            host.tapInDialog(host.current!!.getString(R.string.confirm))
            // "bd" has only two characters, below the 3-to-20 rule, so the dialog stays open with
            // the message.
            assertTrue(dialogTexts().toString(), "The name must be 3 to 20 letters or digits." in dialogTexts())
            frontDialog()!!.findViewById<CustomSpinnerEditText>(R.id.amountInput).setEditTextText("BestPal")
            host.tapInDialog(host.current!!.getString(R.string.confirm))
            val rows = referral().getReferralUsers(1, 10).blockingFirst().data!!.referralUserList!!.userList!!
            // The backend keeps the row order, with the renamed user first; totalTurnoverUsername
            // holds the name shown in the list.
            assertEquals(listOf("BestPal", "pal2"), rows.map { it?.totalTurnoverUsername })

            host.tap("pal2")
            // Transfer from pal2's dialog opens the transfer screen with pal2 already chosen.
            host.tapInDialog(host.current!!.getString(R.string.transfer))
            val transfer = host.current!!
            assertTrue("front is $transfer", transfer is TransferActivity)
            assertTrue(host.visibleTexts().toString(), "pal2" in host.visibleTexts())
            transfer.findViewById<CustomSpinnerEditText>(R.id.secondSpinner).setEditTextText("25000")
            host.tap(transfer.getString(R.string.transfer))
            // 1,000,000 less the 25,000 sent leaves 975,000 for demo, and pal2 ends with exactly
            // the 25,000.
            assertEquals(975000.0, host.backend.balance("demo")!!, 0.001)
            assertEquals(25000.0, host.backend.balance("pal2")!!, 0.001)
        }
    }
}
