/*
 * Parcelable holder for one deposit option's name, type, icon and an attached Fragment, every
 * field optional and null by default.
 */
package com.evneren.togel4d.module.wallet.model

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DepositMethodModel(
    val depositMethodName: String? = null,
    val depositMethodType: String? = null,
    val depositMethodIcon: String? = null,
    val fragment: @RawValue Fragment? = null,
) : Parcelable
