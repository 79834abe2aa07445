package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carries the "data" field as ReBetCover; callers get null when the server omits it.
 */
@Parcelize
data class JsonReBet(

    @b_2("data") val data: ReBetCover?,
) : RootResponse(), Parcelable
