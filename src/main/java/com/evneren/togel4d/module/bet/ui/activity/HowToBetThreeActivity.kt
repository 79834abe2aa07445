package com.evneren.togel4d.module.bet.ui.activity

import android.view.View
import app.callback.ResponseHandler

/** How-to pages of bet three, opened from its info menu (ClickAction). */
class HowToBetThreeActivity : HowToBetScriptActivity() {

    override fun onSkip(view: View) {
        ResponseHandler(this, 8).invoke(view)
    }
}
