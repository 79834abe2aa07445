package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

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

  /** The constructor argument titleText, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView amountText;

  /** The constructor argument subtitleText, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView dateText;

  /** The constructor argument row1, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout poolLayout;

  /** The constructor argument label1, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView hitNumberLabel;

  /** The constructor argument value1, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView hitNumberText;

  /** The constructor argument image, under the name HistoryDetailDialog uses. */
  @NonNull public final SimpleDraweeView poolImage;

  /** The constructor argument row2, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout detailContainer;

  /** The constructor argument row3, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout idLayout;

  /** The constructor argument text1, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView idText;

  /** The constructor argument row4, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout promotionLayout;

  /** The constructor argument text2, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView promotionLabel;

  /** The constructor argument text3, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView promotionText;

  /** The constructor argument row5, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout statusLayout;

  /** The constructor argument text4, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView statusText;

  /** The constructor argument row6, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout targetLayout;

  /** The constructor argument text5, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView targetText;

  /** The constructor argument row7, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout bankLayout;

  /** The constructor argument text6, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView bankText;

  /** The constructor argument row8, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout transferTypeLayout;

  /** The constructor argument text7, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView transferTypeText;

  /** The constructor argument row9, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout turnoverLayout;

  /** The constructor argument text8, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView turnoverText;

  /** The constructor argument row10, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout transactionTypeLayout;

  /** The constructor argument text9, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView transactionTypeText;

  /** The constructor argument row11, under the name HistoryDetailDialog uses. */
  @NonNull public final LinearLayout remarkLayout;

  /** The constructor argument lastText, under the name HistoryDetailDialog uses. */
  @NonNull public final MaterialTextView remarkText;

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
    this.amountText = titleText;
    this.dateText = subtitleText;
    this.poolLayout = row1;
    this.hitNumberLabel = label1;
    this.hitNumberText = value1;
    this.poolImage = image;
    this.detailContainer = row2;
    this.idLayout = row3;
    this.idText = text1;
    this.promotionLayout = row4;
    this.promotionLabel = text2;
    this.promotionText = text3;
    this.statusLayout = row5;
    this.statusText = text4;
    this.targetLayout = row6;
    this.targetText = text5;
    this.bankLayout = row7;
    this.bankText = text6;
    this.transferTypeLayout = row8;
    this.transferTypeText = text7;
    this.turnoverLayout = row9;
    this.turnoverText = text8;
    this.transactionTypeLayout = row10;
    this.transactionTypeText = text9;
    this.remarkLayout = row11;
    this.remarkText = lastText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.label1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.value1;
      MaterialTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.row5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.text4;
      MaterialTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.row6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.text5;
      MaterialTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.row7;
      LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.text6;
      MaterialTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.row8;
      LinearLayout row8 = ViewBindings.findChildViewById(rootView, id);
      if (row8 == null) {
        break missingId;
      }

      id = R.id.text7;
      MaterialTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.row9;
      LinearLayout row9 = ViewBindings.findChildViewById(rootView, id);
      if (row9 == null) {
        break missingId;
      }

      id = R.id.text8;
      MaterialTextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.row10;
      LinearLayout row10 = ViewBindings.findChildViewById(rootView, id);
      if (row10 == null) {
        break missingId;
      }

      id = R.id.text9;
      MaterialTextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.row11;
      LinearLayout row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.lastText;
      MaterialTextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }
      return new LinearDetailBinding((LinearLayout) rootView, titleText, subtitleText, row1, label1, value1, image, row2, row3, text1, row4, text2, text3, row5, text4, row6, text5, row7, text6, row8, text7, row9, text8, row10, text9, row11, lastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
