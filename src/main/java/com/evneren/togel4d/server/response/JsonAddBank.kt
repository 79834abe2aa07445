package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Carries only the common message and code. */
@Parcelize
class JsonAddBank : RootResponse(), Parcelable
