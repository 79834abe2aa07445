package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds the "data" payload as PartnershipCover; it stays null when the server sends no data key.
 */
@Parcelize
data class JsonPartnership(

    @b_2("data") val data: PartnershipCover?,
) : RootResponse(), Parcelable
