/*
 * Parcelable record of a social sign-in account: an optional id plus required email, name and
 * platform.
 */
package com.evneren.togel4d.module.authenticate.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialRegisterModel(
    val id: String?,
    val email: String,
    val name: String,
    val platform: String,
) : Parcelable
