package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Latest version, lowest version that needs no forced update, and where the apk is. */
@Parcelize
data class AppVersionCover(
    @SerializedName("latest_ver") var latestVer: String? = null,
    @SerializedName("force_update_ver") var forceUpdateVer: String? = null,
    @SerializedName("filename") var filename: String? = null,
    @SerializedName("latest_apk_link") var latestApkLink: String? = null,
) : Parcelable
