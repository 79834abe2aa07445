package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A hot number of one game. */
@Parcelize
data class RandomHotNumber(
    @SerializedName("number") var number: String? = null,
    @SerializedName("game_code") var gameCode: String? = null,
) : Parcelable
