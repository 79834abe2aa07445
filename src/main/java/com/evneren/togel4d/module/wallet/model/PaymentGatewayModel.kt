/*
 * Parcelable title and website URL for a payment gateway, both nullable.
 */
package com.evneren.togel4d.module.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentGatewayModel(
    val title: String? = null,
    val websiteUrl: String? = null
) : Parcelable
