package com.evneren.togel4d.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A web page shown in the bottom web dialog: whether its check box starts ticked (the daily
 * check-in page) and its URL, which the dialog may extend before loading.
 */
@Parcelize
data class BottomDialogWebViewModel(
    val isChecked: Boolean,
    var url: String?,
) : Parcelable
