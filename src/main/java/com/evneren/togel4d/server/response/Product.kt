/*
 * Describes one product record read from snake_case JSON keys. Every field is nullable, so a key
 * missing from the JSON leaves null rather than failing. Identifiers and amounts use Num, while
 * timestamps, status, currencies and wallet stay raw strings.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

/**
 * Implements only Parcelable, unlike Pool, so it cannot be passed through Java serialization.
 */
@Parcelize
data class Product(

    @JsonFieldName("created_at")
    val createdAt: String?,

    @JsonFieldName("currencies")
    val currencies: String?,

    @JsonFieldName("game")
    val game: Num?,

    @JsonFieldName("id")
    val id: Num?,

    @JsonFieldName("last_modified_by")
    val lastModifiedBy: Num?,

    @JsonFieldName("main")
    val main: Num?,

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("status")
    val status: String?,

    @JsonFieldName("transfer_in")
    val transferIn: Num?,

    @JsonFieldName("transfer_out")
    val transferOut: Num?,

    @JsonFieldName("updated_at")
    val updatedAt: String?,

    @JsonFieldName("wallet")
    val wallet: String?,

    ) : Parcelable
