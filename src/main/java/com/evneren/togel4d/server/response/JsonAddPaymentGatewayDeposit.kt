package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A gateway deposit: where to pay. */
@Parcelize
data class JsonAddPaymentGatewayDeposit(
    @SerializedName("data") var data: PaymentGatewayDepositCover? = null,
) : RootResponse(), Parcelable
