package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Quick login returns the same UserCover payload as registration, and may be null.
 */
@Parcelize
data class JsonQuickLogin(

    @b_2("data") val data: UserCover?,

    ) : RootResponse(), Parcelable
