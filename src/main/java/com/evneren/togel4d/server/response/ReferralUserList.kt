/*
 * Holds one page of a paginated referral-user listing parsed from JSON; each property is bound to
 * its wire key through SerializedName, imported as JsonFieldName.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All properties are nullable, so keys missing from the response stay null; Parcelize generates
 * the Parcelable code.
 */
@Parcelize
data class ReferralUserList(

    @JsonFieldName("current_page")
    val current_page: Num?,

    @JsonFieldName("data")
    val userList: ArrayList<UserList?>?,

    @JsonFieldName("first_page_url")
    val first_page_url: String?,

    @JsonFieldName("from")
    val from: Num?,

    @JsonFieldName("last_page")
    val lastPage: Num?,

    @JsonFieldName("last_page_url")
    val lastPageUrl: String?,

    @JsonFieldName("links")
    val links: ArrayList<Link>?,

    @JsonFieldName("path")
    val path: String?,

    @JsonFieldName("per_page")
    val perPage: Num?,

    @JsonFieldName("prev_page_url")
    val prevPageUrl: String?,

    @JsonFieldName("to")
    val to: Num?,

    @JsonFieldName("total")
    val total: Num?,

    ) : Parcelable
