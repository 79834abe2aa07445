package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A bank the user can add an account of. */
@Parcelize
data class BankOption(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
) : Parcelable
