package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Providers, pools, draw dates, number types, bet limits, balance and timestamps. */
@Parcelize
data class BetOneMasterDataCover(
    @SerializedName("provider_list") var providerList: ArrayList<Provider?>? = null,
    @SerializedName("pool_list") var poolList: ArrayList<Pool?>? = null,
    @SerializedName("date_list") var dateList: ArrayList<String>? = null,
    @SerializedName("number_type_by_category") var numberTypeByCategory: ArrayList<NumberTypeByCategory?>? = null,
    @SerializedName("number_type_data_list") var numberTypeDataList: ArrayList<String?>? = null,
    @SerializedName("bet_limit") var betLimit: BetLimit? = null,
    @SerializedName("balance") var balance: Num? = null,
    @SerializedName("current_timestamp") var currentTimestamp: Long? = null,
    @SerializedName("api_update_timestamp") var apiUpdateTimestamp: Long? = null,
) : Parcelable
