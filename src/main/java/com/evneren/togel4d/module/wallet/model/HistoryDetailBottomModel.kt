/*
 * Parcelable pairing of a history type label with one HistoryData record, both optional and null
 * by default.
 */
package com.evneren.togel4d.module.wallet.model

import android.os.Parcelable
import com.evneren.togel4d.server.response.HistoryData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryDetailBottomModel(
    val historyType: String? = null,
    val historyData: HistoryData? = null,
) : Parcelable
