package com.evneren.togel4d.module.bet.ui.activity

import android.view.View
import app.di.UiCallbackLambda

/** How-to pages of bet two, opened from its info menu (BetTwoMenuConsumer). */
class HowToBetTwoActivity : HowToBetScriptActivity() {

    override fun onSkip(view: View) {
        UiCallbackLambda(this, 8).invoke(view)
    }
}
