package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A placed bet: amounts, ids, status, times, rounds and currency. */
@Parcelize
data class BetCover(
    @SerializedName("id") var id: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("user_id") var userId: Num? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("bet_amount") var betAmount: Num? = null,
    @SerializedName("api_bet_amount") var apiBetAmount: Num? = null,
    @SerializedName("bet_date_timestamp") var betDateTimestamp: Num? = null,
    @SerializedName("created_timestamp") var createdTimestamp: Num? = null,
    @SerializedName("round_data") var roundData: ArrayList<RoundData?>? = null,
    @SerializedName("round_provider_list") var roundProviderList: ArrayList<String>? = null,
    @SerializedName("jackpot_bet_data") var jackpotBetData: String? = null,
    @SerializedName("custom_round_data") var customRoundData: String? = null,
    @SerializedName("currency_symbol") var currencySymbol: String? = null,
    @SerializedName("balance") var balance: Num? = null,
) : Parcelable
