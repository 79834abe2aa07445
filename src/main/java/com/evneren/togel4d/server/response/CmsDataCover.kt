package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Contacts, terms page, scrolling message and the live chat entries. */
@Parcelize
data class CmsDataCover(
    @SerializedName("contact_us") var contactUs: ArrayList<ContactUs?>? = null,
    @SerializedName("terms_url") var termsUrl: String? = null,
    @SerializedName("scrolling_message") var scrollingMessage: String? = null,
    @SerializedName("live_chat_url") var liveChatUrl: ArrayList<ContactUs?>? = null,
) : Parcelable
