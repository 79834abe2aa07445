/*
 * Holds one pool entry that Gson reads from JSON and that can travel between Android components
 * either as a Parcelable or through Java serialization.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

/**
 * The index and isSelected fields are mutable and have no JSON key mapping. Because they are
 * constructor parameters, they count in equals and hashCode, so toggling isSelected changes
 * equality.
 */
@Parcelize
data class Pool(

    @JsonFieldName("category")
    val category: String?,

    @JsonFieldName("draw_date")
    val drawDate: Num?,

    @JsonFieldName("game_code")
    val gameCode: String?,

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("product_id")
    val productId: String?,

    @JsonFieldName("source")
    val source: String?,

    @JsonFieldName("img_url")
    val imgUrl: String?,

    var index: Int? = null,

    var isSelected: Boolean = false,

) : Parcelable, java.io.Serializable
