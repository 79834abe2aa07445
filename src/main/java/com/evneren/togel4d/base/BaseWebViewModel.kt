package com.evneren.togel4d.base

/**
 * A web page to open in BaseWebViewActivity: its title, as a string resource or as text, and its
 * URL.
 */
data class BaseWebViewModel(
    val titleId: Int? = null,
    val title: String? = null,
    val url: String?,
)
