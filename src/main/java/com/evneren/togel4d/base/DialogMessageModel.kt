package com.evneren.togel4d.base

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A message dialog's text: a string resource and up to two values for its placeholders
 * (e.g. the minimum bet amount, the bet step and examples).
 */
@Parcelize
data class DialogMessageModel(
    val messageResId: Int,
    val firstValue: String? = null,
    val secondValue: String? = null,
) : Parcelable {

    /**
     * Missing values become empty strings, so the placeholders never print "null".
     */
    fun getMessage(context: Context): String =
        context.getString(messageResId, firstValue ?: "", secondValue ?: "")
}
