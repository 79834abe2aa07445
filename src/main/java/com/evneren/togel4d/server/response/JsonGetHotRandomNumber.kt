package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Hot numbers. */
@Parcelize
data class JsonGetHotRandomNumber(
    @SerializedName("data") var data: ArrayList<RandomHotNumber>? = null,
) : RootResponse(), Parcelable {
    /** Code 1000, success as everywhere else; RandomHotNumberViewModel asks for it by this name. */
    val success: Boolean get() = code == 1000

    /** The hot numbers, under the name RandomHotNumberViewModel reads. */
    val responseData: ArrayList<RandomHotNumber>? get() = data
}
