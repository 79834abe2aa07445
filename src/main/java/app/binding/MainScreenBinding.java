package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for a screen layout with cards, lists and included layouts. */
public final class MainScreenBinding implements ViewBinding {

  /**
   * Forty-one fields for forty-three parameters; scrollView and unsedList are accepted but not
   * stored.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final LinearLayout firstRow;
  @NonNull public final MaterialTextView firstValueText;
  @NonNull public final LinearLayout secondRow;
  @NonNull public final MaterialTextView secondValueText;
  @NonNull public final LinearLayout thirdRow;
  @NonNull public final MaterialTextView thirdValueText;
  @NonNull public final LinearLayout fourthRow;
  @NonNull public final MaterialTextView fourthValueText;
  @NonNull public final LinearLayout fifthRow;
  @NonNull public final LinearLayout sixthRow;
  @NonNull public final MaterialTextView sixthValueText;
  @NonNull public final LinearLayout seventhRow;
  @NonNull public final MaterialTextView seventhValueText;
  @NonNull public final MaterialTextView eighthValueText;
  @NonNull public final MaterialTextView ninthValueText;
  @NonNull public final MaterialButton actionButton;
  @NonNull public final MaterialTextView summaryText;
  /**
   * detailPanel, resultList and listPanel are nested bindings; their views are reached through
   * them.
   */
  @NonNull public final DetailPanelBinding detailPanel;
  @NonNull public final MaterialTextView footerText;
  @NonNull public final LinearLayout footerRow;
  @NonNull public final LinearLayout bottomRow;
  @NonNull public final MaterialCardView headerCard;
  /**
   * divider, separator and spacer are typed as plain View, so only View methods apply without a
   * cast.
   */
  @NonNull public final View divider;
  @NonNull public final MaterialTextView counterText;
  @NonNull public final MaterialButton primaryButton;
  @NonNull public final MaterialCardView infoCard;
  @NonNull public final MaterialTextView infoText;
  @NonNull public final View separator;
  /**
   * resultList is a RecyclerListBinding, whose bind method throws if its required children are
   * missing.
   */
  @NonNull public final RecyclerListBinding resultList;
  @NonNull public final MaterialCardView resultCard;
  @NonNull public final LinearLayout resultContainer;
  /**
   * firstList and secondList are the only RecyclerViews kept; the third list argument is dropped.
   */
  @NonNull public final RecyclerView firstList;
  @NonNull public final RecyclerView secondList;
  @NonNull public final View spacer;
  @NonNull public final MaterialCardView tableCard;
  @NonNull public final MaterialTextView tableTitleText;
  @NonNull public final MaterialTextView tableFooterText;
  @NonNull public final LinearLayout tableContainer;
  @NonNull public final ImageRowBinding listPanel;

  /**
   * Many parameters share a type, so order mistakes compile and bind the wrong view; the order
   * must match the assignments below.
   */
  public MainScreenBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleText,
      @NonNull LinearLayout firstRow,
      @NonNull MaterialTextView firstValueText,
      @NonNull LinearLayout secondRow,
      @NonNull MaterialTextView secondValueText,
      @NonNull LinearLayout thirdRow,
      @NonNull MaterialTextView thirdValueText,
      @NonNull LinearLayout fourthRow,
      @NonNull MaterialTextView fourthValueText,
      @NonNull LinearLayout fifthRow,
      @NonNull LinearLayout sixthRow,
      @NonNull MaterialTextView sixthValueText,
      @NonNull LinearLayout seventhRow,
      @NonNull MaterialTextView seventhValueText,
      @NonNull MaterialTextView eighthValueText,
      @NonNull MaterialTextView ninthValueText,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView summaryText,
      @NonNull DetailPanelBinding detailPanel,
      @NonNull MaterialTextView footerText,
      @NonNull LinearLayout footerRow,
      @NonNull LinearLayout bottomRow,
      @NonNull MaterialCardView headerCard,
      @NonNull View divider,
      @NonNull MaterialTextView counterText,
      @NonNull MaterialButton primaryButton,
      @NonNull MaterialCardView infoCard,
      @NonNull MaterialTextView infoText,
      @NonNull View separator,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerListBinding resultList,
      @NonNull MaterialCardView resultCard,
      @NonNull LinearLayout resultContainer,
      @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList,
      @NonNull RecyclerView unsedList,
      @NonNull View spacer,
      @NonNull MaterialCardView tableCard,
      @NonNull MaterialTextView tableTitleText,
      @NonNull MaterialTextView tableFooterText,
      @NonNull LinearLayout tableContainer,
      @NonNull ImageRowBinding listPanel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.firstValueText = firstValueText;
    this.secondRow = secondRow;
    this.secondValueText = secondValueText;
    this.thirdRow = thirdRow;
    this.thirdValueText = thirdValueText;
    this.fourthRow = fourthRow;
    this.fourthValueText = fourthValueText;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.sixthValueText = sixthValueText;
    this.seventhRow = seventhRow;
    this.seventhValueText = seventhValueText;
    this.eighthValueText = eighthValueText;
    this.ninthValueText = ninthValueText;
    this.actionButton = actionButton;
    this.summaryText = summaryText;
    this.detailPanel = detailPanel;
    this.footerText = footerText;
    this.footerRow = footerRow;
    this.bottomRow = bottomRow;
    this.headerCard = headerCard;
    this.divider = divider;
    this.counterText = counterText;
    this.primaryButton = primaryButton;
    this.infoCard = infoCard;
    this.infoText = infoText;
    this.separator = separator;
    // scrollView sits between separator and resultList in the parameter list but has no field.
    this.resultList = resultList;
    this.resultCard = resultCard;
    this.resultContainer = resultContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    // The unsedList argument is skipped between secondList and spacer.
    this.spacer = spacer;
    this.tableCard = tableCard;
    this.tableTitleText = tableTitleText;
    this.tableFooterText = tableFooterText;
    this.tableContainer = tableContainer;
    this.listPanel = listPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer LinearLayout.
    return rootView;
  }
}
