package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A payment gateway with its limits and options. */
@Parcelize
data class PaymentGateway(
    @SerializedName("name") var name: String? = null,
    @SerializedName("icon_image") var iconImage: String? = null,
    @SerializedName("gateway_code") var gatewayCode: String? = null,
    @SerializedName("min_amount") var minAmount: Double? = null,
    @SerializedName("max_amount") var maxAmount: Double? = null,
    @SerializedName("extra_option") var extraOption: ExtraOption? = null,
) : Parcelable
