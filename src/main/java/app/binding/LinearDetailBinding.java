package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root with a title, a subtitle, eleven rows, a label and value pair, an
 * image, nine numbered texts and a last text.
 */
public final class LinearDetailBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView lastText;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final LinearLayout row11;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final MaterialTextView text5;

  @NonNull
  public final MaterialTextView text6;

  @NonNull
  public final MaterialTextView text7;

  @NonNull
  public final MaterialTextView text8;

  @NonNull
  public final MaterialTextView text9;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView value1;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments follow layout order and interleave rows with their texts; the rows share one type
   * and the texts another, so a shifted argument compiles yet binds the wrong view.
   */
  public LinearDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull LinearLayout row1,
      @NonNull MaterialTextView label1, @NonNull MaterialTextView value1,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull MaterialTextView text1, @NonNull LinearLayout row4, @NonNull MaterialTextView text2,
      @NonNull MaterialTextView text3, @NonNull LinearLayout row5, @NonNull MaterialTextView text4,
      @NonNull LinearLayout row6, @NonNull MaterialTextView text5, @NonNull LinearLayout row7,
      @NonNull MaterialTextView text6, @NonNull LinearLayout row8, @NonNull MaterialTextView text7,
      @NonNull LinearLayout row9, @NonNull MaterialTextView text8, @NonNull LinearLayout row10,
      @NonNull MaterialTextView text9, @NonNull LinearLayout row11,
      @NonNull MaterialTextView lastText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.row1 = row1;
    this.label1 = label1;
    this.value1 = value1;
    this.image = image;
    this.row2 = row2;
    this.row3 = row3;
    this.text1 = text1;
    this.row4 = row4;
    this.text2 = text2;
    this.text3 = text3;
    this.row5 = row5;
    this.text4 = text4;
    this.row6 = row6;
    this.text5 = text5;
    this.row7 = row7;
    this.text6 = text6;
    this.row8 = row8;
    this.text7 = text7;
    this.row9 = row9;
    this.text8 = text8;
    this.row10 = row10;
    this.text9 = text9;
    this.row11 = row11;
    this.lastText = lastText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
