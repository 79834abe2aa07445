package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.evneren.togel4d.common.view.CustomTextView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout form with a header, a spinner, three custom texts, two columns, images, a
 * footer, a button and a label.
 */
public final class LinearFormBinding implements ViewBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final CustomSpinnerEditText spinner;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments follow layout order, not field order; the three CustomTextView and two ImageView
   * parameters share types, so a swapped call still compiles.
   */
  public LinearFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull CustomSpinnerEditText spinner, @NonNull ImageView icon,
      @NonNull CustomTextView titleText, @NonNull CustomTextView subtitleText,
      @NonNull CustomTextView valueText, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull ImageView avatar, @NonNull LinearLayout footer,
      @NonNull MaterialButton actionButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.header = header;
    this.spinner = spinner;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.avatar = avatar;
    this.footer = footer;
    this.actionButton = actionButton;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
