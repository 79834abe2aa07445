package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Registration yields a UserCover under "data", the same shape as quick login; it may be null.
 */
@Parcelize
data class JsonRegister(

    @b_2("data") val data: UserCover?,
) : RootResponse(), Parcelable
