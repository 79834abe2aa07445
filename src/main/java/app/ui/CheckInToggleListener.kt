/*
 * Writes the checkbox's new checked state into the owner's session preferences, under the
 * SHOWN_DAILY_CHECK_IN key, on every toggle.
 */
package app.ui

import android.widget.CompoundButton
import app.prefs.setBoolean

class CheckInToggleListener(
    val owner: WebDialogFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        owner.sessionManager
            .preferences
            .setBoolean(isChecked, "SHOWN_DAILY_CHECK_IN")
    }
}
