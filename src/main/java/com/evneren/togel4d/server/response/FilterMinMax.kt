/*
 * Carries two nullable MinMaxAmount values, one read from the bank key and one from the payment
 * gateway key, and is Parcelable.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterMinMax(
    @SerializedName("bank_min_max") val bankMinMax: MinMaxAmount?,
    @SerializedName("payment_gateway_min_max") val paymentGatewayMinMax: MinMaxAmount?,
) : Parcelable
