package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps the "data" field of the response; data is nullable, so callers must handle a reply that
 * omits it.
 */
@Parcelize
data class JsonMyReferralUser(

    @b_2("data") val data: MyReferralUserCover?,
) : RootResponse(), Parcelable
