package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Maps "data" straight to PromoContents rather than a Cover type; null when absent.
 */
@Parcelize
data class JsonPromotion(

    @b_2("data") val data: PromoContents?,
) : RootResponse(), Parcelable
