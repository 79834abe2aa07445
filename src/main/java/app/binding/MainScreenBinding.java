/*
 * Collects the many views of the main_screen layout, including several included layouts wrapped by
 * their own binding classes, into one object for the bet screen. inflate creates the layout and
 * passes its root to bind, which finds each child by id in constructor order, binds the included
 * layouts, and throws at the first missing id. The constructor stores each view under a general
 * field name and again under the name the bet screen uses, so many fields alias one view:
 * betButton is actionButton, a1AmountTextView is titleText, numberSetParentLayout is
 * resultContainer. The scrollView and unsedList arguments reach the object only through their
 * bet-screen names.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a screen layout with cards, lists and included layouts. */
public final class MainScreenBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout, so the layout's top view must be one.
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
   * Built by DetailPanelBinding.bind on the view with id detailPanel, so that panel's twenty-two
   * children must also be present for this bind to succeed.
   */
  @NonNull public final DetailPanelBinding detailPanel;
  @NonNull public final MaterialTextView footerText;
  @NonNull public final LinearLayout footerRow;
  @NonNull public final LinearLayout bottomRow;
  @NonNull public final MaterialCardView headerCard;
  /**
   * divider, separator and spacer are plain Views, found by id but not cast to any narrower type.
   */
  @NonNull public final View divider;
  @NonNull public final MaterialTextView counterText;
  @NonNull public final MaterialButton primaryButton;
  @NonNull public final MaterialCardView infoCard;
  @NonNull public final MaterialTextView infoText;
  @NonNull public final View separator;
  /**
   * A RecyclerListBinding over the view with id resultList; its bind in turn needs the ids
   * rckResult, txtEmpty and txtEmptyRes inside that view.
   */
  @NonNull public final RecyclerListBinding resultList;
  @NonNull public final MaterialCardView resultCard;
  @NonNull public final LinearLayout resultContainer;
  @NonNull public final RecyclerView firstList;
  @NonNull public final RecyclerView secondList;
  @NonNull public final View spacer;
  @NonNull public final MaterialCardView tableCard;
  @NonNull public final MaterialTextView tableTitleText;
  @NonNull public final MaterialTextView tableFooterText;
  @NonNull public final LinearLayout tableContainer;
  /**
   * An ImageRowBinding built from the view with id listPanel.
   */
  @NonNull public final ImageRowBinding listPanel;

  /** The bet screen's names for the views above (scrollView and unsedList are kept here). */
  @NonNull public final MaterialCardView numberSetCardView;
  /**
   * bigAmountTextView is footerText and smallAmountTextView is tableFooterText, two separate
   * views.
   */
  @NonNull public final MaterialTextView bigAmountTextView;
  @NonNull public final MaterialTextView smallAmountTextView;
  /**
   * The a-numbered amounts follow the value texts but skip a fifth: a1 is titleText, a2 to a5 are
   * firstValueText to fourthValueText, and a6 is sixthValueText, since the binding has no
   * fifthValueText.
   */
  @NonNull public final MaterialTextView a1AmountTextView;
  @NonNull public final MaterialTextView a2AmountTextView;
  @NonNull public final MaterialTextView a3AmountTextView;
  @NonNull public final MaterialTextView a4AmountTextView;
  @NonNull public final MaterialTextView a5AmountTextView;
  @NonNull public final MaterialTextView a6AmountTextView;
  /**
   * abcAmountTextView is eighthValueText; seventhValueText and ninthValueText have no bet-screen
   * name.
   */
  @NonNull public final MaterialTextView abcAmountTextView;
  /**
   * betButton is actionButton and clearButton is primaryButton.
   */
  @NonNull public final MaterialButton betButton;
  @NonNull public final MaterialButton clearButton;
  /**
   * The only field that keeps the scrollView argument; no general-name field holds it.
   */
  @NonNull public final NestedScrollView nestedScrollView;
  /**
   * poolRecyclerView is firstList and providerRecyclerView is secondList.
   */
  @NonNull public final RecyclerView poolRecyclerView;
  @NonNull public final RecyclerView providerRecyclerView;
  /**
   * numberTypeRecyclerView and numberSetRecyclerView both hold the unsedList argument, one
   * RecyclerView, so an adapter or layout manager set through either name is the one the other
   * sees.
   */
  @NonNull public final RecyclerView numberTypeRecyclerView;
  @NonNull public final RecyclerView numberSetRecyclerView;
  /** The bet type cards, the footer row, the number slots, the date and provider pickers. */
  @NonNull public final MaterialCardView rvCardView;
  @NonNull public final MaterialTextView rvTextView;
  @NonNull public final MaterialCardView boxCardView;
  @NonNull public final MaterialTextView boxTextView;
  @NonNull public final MaterialCardView iBoxCardView;
  @NonNull public final MaterialTextView iBoxTextView;
  @NonNull public final LinearLayout tableFooterRow;
  /** The number slots: resultContainer, which the count consumer fills with them. */
  @NonNull public final LinearLayout numberSetParentLayout;
  /**
   * betDateLayout and providerView are found by ids matching these names, near the end of bind
   * after the bet type cards.
   */
  @NonNull public final LinearLayout betDateLayout;
  @NonNull public final LinearLayout providerView;
  /**
   * Built by BetToolbarBinding.bind on the view with id toolbarLayout.
   */
  @NonNull public final BetToolbarBinding toolbarLayout;
  /**
   * Built by BetKeypadBinding.bind on the view with id keypadLayout.
   */
  @NonNull public final BetKeypadBinding keypadLayout;
  /**
   * A second RecyclerListBinding, over the view with id numberSetListLayout, separate from
   * resultList.
   */
  @NonNull public final RecyclerListBinding numberSetListLayout;

  /**
   * Takes fifty-six arguments, stores them without checks and fills the bet-screen alias fields
   * from the same arguments, so no lookup happens here.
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
      @NonNull ImageRowBinding listPanel,
      @NonNull MaterialCardView rvCardView,
      @NonNull MaterialTextView rvTextView,
      @NonNull MaterialCardView boxCardView,
      @NonNull MaterialTextView boxTextView,
      @NonNull MaterialCardView iBoxCardView,
      @NonNull MaterialTextView iBoxTextView,
      @NonNull LinearLayout tableFooterRow,
      @NonNull LinearLayout numberSetParentLayout,
      @NonNull LinearLayout betDateLayout,
      @NonNull LinearLayout providerView,
      @NonNull BetToolbarBinding toolbarLayout,
      @NonNull BetKeypadBinding keypadLayout,
      @NonNull RecyclerListBinding numberSetListLayout) {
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
    this.resultList = resultList;
    this.resultCard = resultCard;
    this.resultContainer = resultContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.spacer = spacer;
    this.tableCard = tableCard;
    this.tableTitleText = tableTitleText;
    this.tableFooterText = tableFooterText;
    this.tableContainer = tableContainer;
    this.listPanel = listPanel;
    // The assignments from here through numberSetRecyclerView are the aliases; each reuses a
    // reference stored above, except nestedScrollView and the two unsedList fields, whose
    // arguments have no other field.
    this.numberSetCardView = resultCard;
    this.bigAmountTextView = footerText;
    this.smallAmountTextView = tableFooterText;
    this.a1AmountTextView = titleText;
    this.a2AmountTextView = firstValueText;
    this.a3AmountTextView = secondValueText;
    this.a4AmountTextView = thirdValueText;
    this.a5AmountTextView = fourthValueText;
    this.a6AmountTextView = sixthValueText;
    this.abcAmountTextView = eighthValueText;
    this.betButton = actionButton;
    this.clearButton = primaryButton;
    this.nestedScrollView = scrollView;
    this.poolRecyclerView = firstList;
    this.providerRecyclerView = secondList;
    this.numberTypeRecyclerView = unsedList;
    this.numberSetRecyclerView = unsedList;
    this.rvCardView = rvCardView;
    this.rvTextView = rvTextView;
    this.boxCardView = boxCardView;
    this.boxTextView = boxTextView;
    this.iBoxCardView = iBoxCardView;
    this.iBoxTextView = iBoxTextView;
    this.tableFooterRow = tableFooterRow;
    // Only bind ties this field to resultContainer; a direct constructor call may pass any
    // LinearLayout here.
    this.numberSetParentLayout = numberSetParentLayout;
    this.betDateLayout = betDateLayout;
    this.providerView = providerView;
    this.toolbarLayout = toolbarLayout;
    this.keypadLayout = keypadLayout;
    this.numberSetListLayout = numberSetListLayout;
  }

  /**
   * Gives back the LinearLayout bind was given, the layout's own root and not a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind casts; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it is the id of the first view not
    // found.
    int id;
    // Every break missingId skips the rest of the block, including any nested binds still to come,
    // and goes to the throw.
    missingId: {
      // findChildViewById looks only below rootView and returns null when no view there has the
      // id.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.firstValueText;
      MaterialTextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.secondValueText;
      MaterialTextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.thirdValueText;
      MaterialTextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.fourthRow;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.fourthValueText;
      MaterialTextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.fifthRow;
      LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.sixthRow;
      LinearLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = R.id.sixthValueText;
      MaterialTextView sixthValueText = ViewBindings.findChildViewById(rootView, id);
      if (sixthValueText == null) {
        break missingId;
      }

      id = R.id.seventhRow;
      LinearLayout seventhRow = ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = R.id.seventhValueText;
      MaterialTextView seventhValueText = ViewBindings.findChildViewById(rootView, id);
      if (seventhValueText == null) {
        break missingId;
      }

      id = R.id.eighthValueText;
      MaterialTextView eighthValueText = ViewBindings.findChildViewById(rootView, id);
      if (eighthValueText == null) {
        break missingId;
      }

      id = R.id.ninthValueText;
      MaterialTextView ninthValueText = ViewBindings.findChildViewById(rootView, id);
      if (ninthValueText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.summaryText;
      MaterialTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Included layouts are found as plain Views first; DetailPanelBinding.bind then checks the
      // panel's own children and throws, naming the panel's missing child, before any later lookup
      // here runs.
      id = R.id.detailPanel;
      View detailPanelView = ViewBindings.findChildViewById(rootView, id);
      if (detailPanelView == null) {
        break missingId;
      }
      DetailPanelBinding detailPanel = DetailPanelBinding.bind(detailPanelView);

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.counterText;
      MaterialTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The scroll view is required by bind but reaches the binding only as nestedScrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // resultList is wrapped by RecyclerListBinding, whose bind requires rckResult, txtEmpty and
      // txtEmptyRes inside this view.
      id = R.id.resultList;
      View resultListView = ViewBindings.findChildViewById(rootView, id);
      if (resultListView == null) {
        break missingId;
      }
      RecyclerListBinding resultList = RecyclerListBinding.bind(resultListView);

      id = R.id.resultCard;
      MaterialCardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      // resultContainer is looked up once and later passed twice, once in its own position and
      // once in the numberSetParentLayout position.
      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // Looked up as a RecyclerView; a view of another type under this id throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.unsedList;
      RecyclerView unsedList = ViewBindings.findChildViewById(rootView, id);
      if (unsedList == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tableCard;
      MaterialCardView tableCard = ViewBindings.findChildViewById(rootView, id);
      if (tableCard == null) {
        break missingId;
      }

      id = R.id.tableTitleText;
      MaterialTextView tableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleText == null) {
        break missingId;
      }

      id = R.id.tableFooterText;
      MaterialTextView tableFooterText = ViewBindings.findChildViewById(rootView, id);
      if (tableFooterText == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      // The view with id listPanel is wrapped with ImageRowBinding, a different binding class from
      // the RecyclerListBinding used for resultList.
      id = R.id.listPanel;
      View listPanelView = ViewBindings.findChildViewById(rootView, id);
      if (listPanelView == null) {
        break missingId;
      }
      ImageRowBinding listPanel = ImageRowBinding.bind(listPanelView);
      // The rv, box and iBox cards and their texts are each required; numberSetParentLayout is
      // never looked up among them because bind reuses resultContainer for it.
      id = R.id.rvCardView;
      MaterialCardView rvCardView = ViewBindings.findChildViewById(rootView, id);
      if (rvCardView == null) {
        break missingId;
      }

      id = R.id.rvTextView;
      MaterialTextView rvTextView = ViewBindings.findChildViewById(rootView, id);
      if (rvTextView == null) {
        break missingId;
      }

      id = R.id.boxCardView;
      MaterialCardView boxCardView = ViewBindings.findChildViewById(rootView, id);
      if (boxCardView == null) {
        break missingId;
      }

      id = R.id.boxTextView;
      MaterialTextView boxTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxTextView == null) {
        break missingId;
      }

      id = R.id.iBoxCardView;
      MaterialCardView iBoxCardView = ViewBindings.findChildViewById(rootView, id);
      if (iBoxCardView == null) {
        break missingId;
      }

      id = R.id.iBoxTextView;
      MaterialTextView iBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (iBoxTextView == null) {
        break missingId;
      }

      id = R.id.tableFooterRow;
      LinearLayout tableFooterRow = ViewBindings.findChildViewById(rootView, id);
      if (tableFooterRow == null) {
        break missingId;
      }

      id = R.id.betDateLayout;
      LinearLayout betDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (betDateLayout == null) {
        break missingId;
      }

      id = R.id.providerView;
      LinearLayout providerView = ViewBindings.findChildViewById(rootView, id);
      if (providerView == null) {
        break missingId;
      }

      // toolbarLayout and keypadLayout are wrapped by BetToolbarBinding and BetKeypadBinding on
      // the views found under these ids.
      id = R.id.toolbarLayout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      BetToolbarBinding toolbarLayout = BetToolbarBinding.bind(toolbarLayoutView);

      id = R.id.keypadLayout;
      View keypadLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (keypadLayoutView == null) {
        break missingId;
      }
      BetKeypadBinding keypadLayout = BetKeypadBinding.bind(keypadLayoutView);

      // numberSetListLayout is a second RecyclerListBinding, so its view needs its own rckResult,
      // txtEmpty and txtEmptyRes children.
      id = R.id.numberSetListLayout;
      View numberSetListLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (numberSetListLayoutView == null) {
        break missingId;
      }
      RecyclerListBinding numberSetListLayout = RecyclerListBinding.bind(numberSetListLayoutView);
      // The root cast runs last, after every lookup and nested bind has succeeded, and
      // resultContainer is passed again in the numberSetParentLayout position.
      return new MainScreenBinding((LinearLayout) rootView, titleText, firstRow, firstValueText, secondRow, secondValueText, thirdRow, thirdValueText, fourthRow, fourthValueText, fifthRow, sixthRow, sixthValueText, seventhRow, seventhValueText, eighthValueText, ninthValueText, actionButton, summaryText, detailPanel, footerText, footerRow, bottomRow, headerCard, divider, counterText, primaryButton, infoCard, infoText, separator, scrollView, resultList, resultCard, resultContainer, firstList, secondList, unsedList, spacer, tableCard, tableTitleText, tableFooterText, tableContainer, listPanel, rvCardView, rvTextView, boxCardView, boxTextView, iBoxCardView, iBoxTextView, tableFooterRow, resultContainer, betDateLayout, providerView, toolbarLayout, keypadLayout, numberSetListLayout);
    }
    // The message carries the full resource name, for example one ending in id/scrollView when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
