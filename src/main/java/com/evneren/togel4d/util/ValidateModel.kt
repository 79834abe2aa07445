package com.evneren.togel4d.util

/**
 * The result of checking one form field: whether it is valid and, when not, the message to show,
 * given as text or as a string resource.
 */
data class ValidateModel(
    val valid: Boolean,
    val message: String? = null,
    val resId: Int? = null,
    val flag: Int = 0,
)
