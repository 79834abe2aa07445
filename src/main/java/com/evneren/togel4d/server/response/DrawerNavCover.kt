package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The drawer's entries. */
@Parcelize
data class DrawerNavCover(
    @SerializedName("drawer_nav_list") var drawerNavList: DrawerNavList? = null,
) : Parcelable

/** The drawer's entries: the event products and the other links (check-in and the like). */
@Parcelize
data class DrawerNavList(
    @SerializedName("products") var products: ArrayList<EventProduct>? = null,
    @SerializedName("others") var others: ArrayList<Other?>? = null,
) : Parcelable
