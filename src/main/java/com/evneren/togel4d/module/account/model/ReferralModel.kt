package com.evneren.togel4d.module.account.model

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ReferralModel(
    val tabName: String? = null,
    val fragment: @RawValue Fragment? = null
) : Parcelable {
    // The tab title, under the name the referral tabs read.
    val title: String? get() = tabName
}
