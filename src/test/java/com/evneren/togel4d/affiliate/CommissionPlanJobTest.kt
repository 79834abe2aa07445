/*
 * Saves a commission plan through the screen and reads it back from the backend. The name is set
 * straight on the custom field, and the rate slider is set by value rather than dragged. After
 * `settle`, the labels should show both sides of the split, and the backend's 4D entry holds the
 * slider's value.
 */
package com.evneren.togel4d.affiliate

import com.evneren.togel4d.R
import com.evneren.togel4d.common.view.CustomSpinnerEditText
import com.google.android.material.slider.Slider
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.wordView
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A signed-in affiliate names a plan, gives away part of the 4D commission and saves it. */
@RunWith(RobolectricTestRunner::class)
class CommissionPlanJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun affiliateSavesACommissionPlan() {
        AppHost().use { host ->
            host.startSignedIn()
            val screen = host.open(AddCommissionPlanActivity::class.java)
            // Sets the plan name directly on the custom field, without any keystrokes.
            screen.findViewById<CustomSpinnerEditText>(R.id.numberInput).setEditTextText("Friends")
            (host.wordView(screen.getString(R.string.commission_rate)) as Slider).value = 1.2f
            // Lets the slider's change reach the labels before they are read.
            host.settle()
            // A slider value of 1.2 leaves 0.8 as the commission given away and 1.2 as the
            // affiliate's own share, so the two shares add up to 2%.
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("0.8%", "Commission: 0.8%", "My affiliate share: 1.2%")))
            host.tap(screen.getString(R.string.save))

            assertTrue(screen.isFinishing)
            val plan = host.backend.commPlans("demo").single()
            assertEquals("Friends", plan.get("name").asString)
            // Skips entries that are not JSON objects or have no "value", and takes the first one
            // marked 4D.
            val fourD = plan.getAsJsonArray("data").first { it.isJsonObject && it.asJsonObject.get("value")?.asString == "4D" }
            // The stored side_comm is the slider's 1.2, not the 0.8 shown as the commission.
            assertEquals(1.2, fourD.asJsonObject.get("side_comm").asDouble, 0.0)
        }
    }
}
