/*
 * Parcelable pair of nullable referral code and affiliate group id, passable through intents or
 * bundles.
 */
package com.evneren.togel4d.module.authenticate.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateLinkModel(
    val refCode: String?,
    val affiliateGroupId: String?,
) : Parcelable
