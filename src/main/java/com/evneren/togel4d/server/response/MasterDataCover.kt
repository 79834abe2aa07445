package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Master data: currencies with their countries, which countries verify the mobile number by code, other links and languages. */
@Parcelize
data class MasterDataCover(
    @SerializedName("currency_list") var currencyList: ArrayList<Currency?>? = null,
    @SerializedName("verify_otp") var verifyOtp: ArrayList<VerifyOtp?>? = null,
    @SerializedName("other_list") var otherList: ArrayList<Other?>? = null,
    @SerializedName("language") var language: ArrayList<Language>? = null,
) : Parcelable
