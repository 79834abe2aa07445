package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Maps the "data" field to ReferralCover; Parcelable so it can travel between screens.
 */
@Parcelize
data class JsonReferral(

    @b_2("data") val data: ReferralCover?,
) : RootResponse(), Parcelable
