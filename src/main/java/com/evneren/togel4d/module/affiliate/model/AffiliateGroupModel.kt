/*
 * Parcelable holder for a mutable list of affiliate group entries, plus an optional group name,
 * username and encoded user id.
 */
package com.evneren.togel4d.module.affiliate.model

import android.os.Parcelable
import com.evneren.togel4d.server.response.GetAffiliateGroupData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateGroupModel(
    var arrayList: ArrayList<GetAffiliateGroupData?> = ArrayList(),
    var groupName: String? = null,
    var username: String? = null,
    var encodedUserId: String? = null
) : Parcelable
