package com.evneren.togel4d.module.main.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class MainMenuModel(
    val iconColor: Int,
    val textColor: Int,
    val backgroundDrawable: @RawValue Drawable?,
    val isSelected: Boolean,
    val fragment: @RawValue Fragment?
) : Parcelable {
    // The names the tab observers read: the selection flag, the icon tint and the tab background.
    val selected: Boolean get() = isSelected
    val iconTint: Int get() = iconColor
    val background: Drawable? get() = backgroundDrawable
}
