package com.evneren.togel4d.base

/**
 * One entry of the app name and icon screen: the name's string resource and the icon's drawable.
 */
data class CustomAppNameAndIcon(
    val nameRes: Int?,
    val iconRes: Int?,
)
