package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Where to pay a gateway deposit. */
@Parcelize
data class PaymentGatewayDepositCover(
    @SerializedName("payment_gateway_redirect_link") var paymentGatewayRedirectLink: String? = null,
) : Parcelable
