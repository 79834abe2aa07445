package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Key and url are both nullable, so an entry can arrive with either one absent.
 */
@Parcelize
data class Other(@b_2("key") val key: String?, @b_2("url") val url: String?) :
    Parcelable
