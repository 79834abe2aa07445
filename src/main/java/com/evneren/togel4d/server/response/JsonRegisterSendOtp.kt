package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps the OTP send result under "data"; nullable when the server returns no payload.
 */
@Parcelize
data class JsonRegisterSendOtp(

    @b_2("data") val data: RegisterSendOtpCover?,
) : RootResponse(), Parcelable
