package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding for a panel of text views, icons and rows. */
public final class DetailPanelBinding implements ViewBinding {

  /**
   * Twenty-three views are held, each in a final field matching one constructor parameter in the
   * same order.
   */
  @NonNull public final LinearLayout rootView;
  /**
   * headerLayout, rowLayout and footerLayout are nested LinearLayouts separate from rootView.
   */
  @NonNull public final LinearLayout headerLayout;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView dateText;
  @NonNull public final MaterialTextView timeText;
  @NonNull public final MaterialTextView priceText;
  @NonNull public final MaterialTextView quantityText;
  @NonNull public final MaterialTextView totalText;
  @NonNull public final MaterialTextView statusText;
  @NonNull public final MaterialTextView noteText;
  @NonNull public final MaterialTextView codeText;
  @NonNull public final MaterialTextView drawText;
  /**
   * iconImage, arrowIcon, shareIcon and closeIcon are plain ImageViews, not drawee views, so they
   * take ordinary drawables.
   */
  @NonNull public final ImageView iconImage;
  @NonNull public final LinearLayout rowLayout;
  @NonNull public final MaterialTextView labelText;
  @NonNull public final MaterialTextView valueText;
  @NonNull public final ImageView arrowIcon;
  @NonNull public final ImageView shareIcon;
  @NonNull public final ImageView closeIcon;
  @NonNull public final MaterialTextView summaryText;
  @NonNull public final MaterialTextView detailText;
  @NonNull public final MaterialTextView footerText;
  @NonNull public final LinearLayout footerLayout;

  /**
   * Parameter order must match the assignments below; several neighbours share the
   * MaterialTextView type, so a swapped argument compiles and binds the wrong view silently.
   */
  public DetailPanelBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView timeText,
      @NonNull MaterialTextView priceText,
      @NonNull MaterialTextView quantityText,
      @NonNull MaterialTextView totalText,
      @NonNull MaterialTextView statusText,
      @NonNull MaterialTextView noteText,
      @NonNull MaterialTextView codeText,
      @NonNull MaterialTextView drawText,
      @NonNull ImageView iconImage,
      @NonNull LinearLayout rowLayout,
      @NonNull MaterialTextView labelText,
      @NonNull MaterialTextView valueText,
      @NonNull ImageView arrowIcon,
      @NonNull ImageView shareIcon,
      @NonNull ImageView closeIcon,
      @NonNull MaterialTextView summaryText,
      @NonNull MaterialTextView detailText,
      @NonNull MaterialTextView footerText,
      @NonNull LinearLayout footerLayout) {
    // Every parameter is kept; nothing here is dropped or checked.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.codeText = codeText;
    this.drawText = drawText;
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer LinearLayout, which holds all other views of the panel.
    return rootView;
  }
}
