package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Hot numbers. */
@Parcelize
data class JsonGetHotRandomNumber(
    @SerializedName("data") var data: ArrayList<RandomHotNumber?>? = null,
) : RootResponse(), Parcelable {
    /** A successful reply carries code 1000. */
    val success: Boolean get() = code == 1000

    /** The numbers without empty rows. */
    val responseData: ArrayList<RandomHotNumber>? get() = data?.filterNotNullTo(ArrayList())
}
