/*
 * Holds optional payment settings that Gson fills from server JSON by the SerializedName keys; it
 * is Parcelable so it can travel between Android components. Every field is nullable.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Fields typed Any are marked RawValue, so Parcelize writes them with the generic Parcel value
 * writer, which fails at runtime if a value is not a type Parcel supports.
 */
@Parcelize
data class ExtraOption(
  @SerializedName("allow_input_bank") val allowInputBank: Boolean?,
  @SerializedName("bank_acc_no") val bankAccNo: @RawValue Any?,
  @SerializedName("bank_holder_name") val bankHolderName: @RawValue Any?,
  @SerializedName("bank_name") val bankName: @RawValue Any?,
  @SerializedName("bank_support") val bankSupport: ArrayList<BankSupport?>?,
  @SerializedName("crypto_type") val cryptoType: @RawValue Any?,
  @SerializedName("deposit_to") val depositTo: String?,
  @SerializedName("gateway_service") val gatewayService: @RawValue Any?,
  @SerializedName("payment_gateway_transaction_type") val paymentGatewayTransactionType: @RawValue ArrayList<Any?>?,
  @SerializedName("show_notice") val showNotice: Boolean?,
) : Parcelable
