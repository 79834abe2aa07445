package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** One tab of the main screen's tab bar, from GridCardsBinding's groups: its layout, icon, title and selection bar. */
class MenuItemBinding(
    val itemLayout: View,
    val iconImageView: ImageView,
    val titleTextView: TextView,
    val indicatorView: View,
)
