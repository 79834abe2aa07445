/*
 * Bundles the deposit options from one server JSON object: preset amounts, banks, payment and
 * telco gateways, products, min/max limits and two permission flags, all Parcelable so the set can
 * travel in a Bundle.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

/**
 * Lists and flags are null when their keys are missing, and only products disallows null elements.
 */
@Parcelize
data class DepositMasterDataCover(

    @JsonFieldName("amount_option")
    val amountOption: ArrayList<Num?>?,

    @JsonFieldName("banks")
    val banks: ArrayList<Bank?>?,

    @JsonFieldName("paymentGatewayList")
    val paymentGatewayList: ArrayList<PaymentGateway?>?,

    @JsonFieldName("products")
    val products: ArrayList<Product>?,

    @JsonFieldName("telcoGatewayList")
    val telcoGatewayList: ArrayList<TelcoGateway?>?,

    @JsonFieldName("filterMinMax")
    val filterMinMax: FilterMinMax?,

    @JsonFieldName("allow_bank_transfer")
    val allowBankTransfer: Boolean?,

    @JsonFieldName("allow_payment_gateway")
    val allowPaymentGateway: Boolean?

) : Parcelable
