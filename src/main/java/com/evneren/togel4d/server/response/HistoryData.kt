/*
 * Holds one history record parsed from a server JSON response. Gson fills each property from the
 * snake_case key named in its annotation, and Parcelize lets the record be written to a Parcel so
 * it can be passed between Android components. Every property is nullable and defaults to null, so
 * a response that lacks a key leaves that property null, and any code reading it must handle null.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.evneren.togel4d.common.model.Num
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can build the object with nulls first and then set only the keys present in
 * the JSON. Some values come in two forms, such as hit_amount as a String and hit_amount_double as
 * Num, and each is parsed separately. The round_data and win_data lists may themselves be null,
 * and so may the elements inside them, so callers should check both the list and each element.
 */
@Parcelize
data class HistoryData(

    @JsonFieldName("amount") val amount: Num? = null,
    @JsonFieldName("api_bet_amount") val apiBetAmount: Num? = null,
    @JsonFieldName("created_at") val createdAt: String? = null,
    @JsonFieldName("currency") val currency: String? = null,
    @JsonFieldName("id") val id: String? = null,
    @JsonFieldName("id_label") val idLabel: String? = null,
    @JsonFieldName("status") val status: String? = null,
    @JsonFieldName("timestamp") val timestamp: Num? = null,
    @JsonFieldName("bet_date_timestamp") val betDateTimestamp: Num? = null,
    @JsonFieldName("created_timestamp") val createdAtTimestamp: Num? = null,
    @JsonFieldName("promotion_name") val promotionName: String? = null,
    @JsonFieldName("promotion_content_name") val promotionContentName: String? = null,
    @JsonFieldName("wallet") val wallet: String? = null,
    @JsonFieldName("bank_acc_no") val bankAccNo: String? = null,
    @JsonFieldName("bank_holder_name") val bankHolderName: String? = null,
    @JsonFieldName("bank_name") val bankName: String? = null,
    @JsonFieldName("bet_amount") val betAmount: Num? = null,
    @JsonFieldName("order_id") val orderId: String? = null,
    @JsonFieldName("round_data") val roundData: ArrayList<RoundData?>? = null,
    @JsonFieldName("user_id") val userId: Num? = null,
    @JsonFieldName("round_provider_list") val roundProviderList: ArrayList<String>? = null,
    @JsonFieldName("jackpot_bet_data") val jackpotBetData: String? = null,
    @JsonFieldName("custom_round_data") val customRoundData: String? = null,
    @JsonFieldName("win_data") val winData: ArrayList<WinData?>? = null,
    @JsonFieldName("hit_number") val hitNumber: String? = null,
    @JsonFieldName("hit_pool") val hitPool: String? = null,
    @JsonFieldName("hit_amount") val hitAmount: String? = null,
    @JsonFieldName("hit_amount_double") val hitAmountDouble: Num? = null,
    @JsonFieldName("hit_pool_img") val hitPoolImg: String? = null,
    @JsonFieldName("target_number") val targetNumber: String? = null,
    @JsonFieldName("type") val type: String? = null,

    @JsonFieldName("amount_double") val amountDouble: Num? = null,
    @JsonFieldName("status_code") val statusCode: Num? = null,
    @JsonFieldName("turnover_amount") val turnoverAmount: Num? = null,
    @JsonFieldName("product") val product: String? = null,
    @JsonFieldName("admin_remark") val adminRemark: String? = null,

    @JsonFieldName("status_type") val statusType: Num? = null,
    @JsonFieldName("transaction_type") val transactionType: String? = null,
    @JsonFieldName("product_type") val productType: String? = null,

) : Parcelable
