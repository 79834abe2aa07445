/*
 * Carries the fields of a registration OTP-send response, mapped from JSON keys such as
 * verify_prefix and telegram_url.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each field is nullable, so absent keys stay null.
 */
@Parcelize
data class RegisterSendOtpCover(

    @JsonFieldName("status")
    val status: String?,

    @JsonFieldName("verify_prefix")
    val verifyPrefix: String?,

    @JsonFieldName("countdown")
    val countdown: Num?,

    @JsonFieldName("telegram_url")
    val telegramUrl: String?

) : Parcelable
