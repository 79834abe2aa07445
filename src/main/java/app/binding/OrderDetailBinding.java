/*
 * Gives typed access to the order detail layout: a toolbar, CustomTextView fields, several
 * LinearLayouts, two cards, an image RecyclerView and a printer icon, under a LinearLayout root.
 * inflate reads the layout and passes its root to bind. bind finds all eighteen child views in a
 * fixed order and calls the constructor only after every one was found, so a returned binding
 * never holds a null. The binding keeps no state beyond these final references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.widget.LinearLayout;
import com.evneren.togel4d.common.view.CustomTextView;
import com.evneren.togel4d.common.view.CustomTextView;
import android.widget.LinearLayout;
import com.evneren.togel4d.common.view.CustomTextView;
import com.evneren.togel4d.common.view.CustomTextView;
import com.evneren.togel4d.common.view.CustomTextView;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textview.MaterialTextView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of the order detail screen: the order fields, its rounds, the bet scripts, the receipt images and the printer button.
 */
public final class OrderDetailBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final LinearLayout orderItemLayout;

  /**
   * The fields from idField through createdAtField are typed as the app's CustomTextView; bind
   * assigns each lookup to a local of that type, so a view of another class under one of these IDs
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull public final CustomTextView idField;

  @NonNull public final CustomTextView statusField;

  @NonNull public final LinearLayout statusView;

  @NonNull public final CustomTextView betAmountField;

  @NonNull public final CustomTextView betDateField;

  @NonNull public final CustomTextView createdAtField;

  @NonNull public final LinearLayout betNoLayout;

  @NonNull public final MaterialTextView betNoTextView;

  @NonNull public final MaterialTextView detailText;

  @NonNull public final LinearLayout roundsLayout;

  @NonNull public final MaterialCardView betScriptCardView;

  @NonNull public final MaterialCardView betTwoScriptCardView;

  @NonNull public final RecyclerView rvImage;

  @NonNull public final ImageView printerImageView;

  @NonNull public final LinearLayout winSection;

  @NonNull public final LinearLayout winsLayout;

  /**
   * Stores the references and nothing else: it does no lookups or checks, so a caller building the
   * binding directly must pass views from one matching tree. The parameter order is the field
   * order, which bind follows when it calls it.
   */
  public OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout orderItemLayout,
      @NonNull CustomTextView idField,
      @NonNull CustomTextView statusField,
      @NonNull LinearLayout statusView,
      @NonNull CustomTextView betAmountField,
      @NonNull CustomTextView betDateField,
      @NonNull CustomTextView createdAtField,
      @NonNull LinearLayout betNoLayout,
      @NonNull MaterialTextView betNoTextView,
      @NonNull MaterialTextView detailText,
      @NonNull LinearLayout roundsLayout,
      @NonNull MaterialCardView betScriptCardView,
      @NonNull MaterialCardView betTwoScriptCardView,
      @NonNull RecyclerView rvImage,
      @NonNull ImageView printerImageView,
      @NonNull LinearLayout winSection,
      @NonNull LinearLayout winsLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.orderItemLayout = orderItemLayout;
    this.idField = idField;
    this.statusField = statusField;
    this.statusView = statusView;
    this.betAmountField = betAmountField;
    this.betDateField = betDateField;
    this.createdAtField = createdAtField;
    this.betNoLayout = betNoLayout;
    this.betNoTextView = betNoTextView;
    this.detailText = detailText;
    this.roundsLayout = roundsLayout;
    this.betScriptCardView = betScriptCardView;
    this.betTwoScriptCardView = betTwoScriptCardView;
    this.rvImage = rvImage;
    this.printerImageView = printerImageView;
    this.winSection = winSection;
    this.winsLayout = winsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; parent still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and never reset, so once a break leaves the block it holds the ID
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw after it; only a
    // pass in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the typed local adds a cast, so a view of the wrong class fails here with
      // ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.orderItemLayout;
      LinearLayout orderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }

      id = R.id.idField;
      CustomTextView idField = ViewBindings.findChildViewById(rootView, id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.statusField;
      CustomTextView statusField = ViewBindings.findChildViewById(rootView, id);
      if (statusField == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.betAmountField;
      CustomTextView betAmountField = ViewBindings.findChildViewById(rootView, id);
      if (betAmountField == null) {
        break missingId;
      }

      id = R.id.betDateField;
      CustomTextView betDateField = ViewBindings.findChildViewById(rootView, id);
      if (betDateField == null) {
        break missingId;
      }

      id = R.id.createdAtField;
      CustomTextView createdAtField = ViewBindings.findChildViewById(rootView, id);
      if (createdAtField == null) {
        break missingId;
      }

      id = R.id.betNoLayout;
      LinearLayout betNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (betNoLayout == null) {
        break missingId;
      }

      id = R.id.betNoTextView;
      MaterialTextView betNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (betNoTextView == null) {
        break missingId;
      }

      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.roundsLayout;
      LinearLayout roundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundsLayout == null) {
        break missingId;
      }

      id = R.id.betScriptCardView;
      MaterialCardView betScriptCardView = ViewBindings.findChildViewById(rootView, id);
      if (betScriptCardView == null) {
        break missingId;
      }

      // Checked after betScriptCardView: when both cards are absent, the loop stops at the first
      // one and only betScriptCardView is named.
      id = R.id.betTwoScriptCardView;
      MaterialCardView betTwoScriptCardView = ViewBindings.findChildViewById(rootView, id);
      if (betTwoScriptCardView == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.printerImageView;
      ImageView printerImageView = ViewBindings.findChildViewById(rootView, id);
      if (printerImageView == null) {
        break missingId;
      }

      id = R.id.winSection;
      LinearLayout winSection = ViewBindings.findChildViewById(rootView, id);
      if (winSection == null) {
        break missingId;
      }

      id = R.id.winsLayout;
      LinearLayout winsLayout = ViewBindings.findChildViewById(rootView, id);
      if (winsLayout == null) {
        break missingId;
      }
      // Reached only when all eighteen lookups found a view; the arguments follow the
      // constructor's parameter order exactly.
      return new OrderDetailBinding((LinearLayout) rootView, toolbar, orderItemLayout, idField, statusField, statusView, betAmountField, betDateField, createdAtField, betNoLayout, betNoTextView, detailText, roundsLayout, betScriptCardView, betTwoScriptCardView, rvImage, printerImageView, winSection, winsLayout);
    }
    // getResourceName turns the int ID into its full resource name for the message. Example: if
    // only winsLayout is absent, the seventeen earlier lookups pass, id holds R.id.winsLayout and
    // that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so the @NonNull constructor parameters are never handed
    // a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
