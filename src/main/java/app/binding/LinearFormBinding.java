/*
 * Inflates linear_form and binds thirteen child views of its LinearLayout root: four layouts for
 * header, footer and two columns, a CustomSpinnerEditText, three custom text views, three images,
 * a button and a label. Seven of them are also published under a second name set from the same
 * constructor argument, so each such pair is one view. Both inflate overloads delegate to bind,
 * and the binding exists only once every one of the thirteen ids resolves.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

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


  /** The constructor argument avatar, under the name its callers use. */
  @NonNull public final ImageView balanceVisibilityImageView;

  /** The constructor argument icon, under the name its callers use. */
  @NonNull public final ImageView refreshImageView;

  /**
   * The constructor argument rightColumn, under the name its callers use: the withdraw screen shows
   * it while the user has no bank (ResultCallbackDispatcher's withdraw branch).
   */
  @NonNull public final LinearLayout addBankLinearLayout;

  /** The constructor argument leftColumn (shown with the user's bank), under the name its callers use. */
  @NonNull public final LinearLayout removeBankLayout;

  /** The constructor argument spinner, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText amountEditText;

  /** The constructor argument actionButton, under the name its callers use. */
  @NonNull public final MaterialButton submitButton;

  /** The constructor argument label (the wallet balance), under the name its callers use. */
  @NonNull public final TextView walletAmountTextView;

  /** The info icon beside the balance. */
  @NonNull public final ImageView infoImageView;
  /**
   * Each second name is assigned from the same argument as its plain field, so the two move
   * together; the parameter order must match the positional call at the end of bind.
   */
  public LinearFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull CustomSpinnerEditText spinner, @NonNull ImageView icon,
      @NonNull CustomTextView titleText, @NonNull CustomTextView subtitleText,
      @NonNull CustomTextView valueText, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull ImageView avatar, @NonNull LinearLayout footer,
      @NonNull MaterialButton actionButton, @NonNull TextView label,
      @NonNull ImageView infoImageView) {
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
    this.balanceVisibilityImageView = avatar;
    this.refreshImageView = icon;
    this.addBankLinearLayout = rightColumn;
    this.removeBankLayout = leftColumn;
    this.amountEditText = spinner;
    this.submitButton = actionButton;
    this.walletAmountTextView = label;
    // infoImageView has no second name and is stored only under this one.
    this.infoImageView = infoImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes get no LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root itself; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.linear_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This view is also amountEditText, so a layout without R.id.spinner fails here before any
      // later view is searched.
      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // icon doubles as refreshImageView; a missing icon stops bind here with R.id.icon in the
      // message.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The three CustomTextView lookups have no second names and are reached only through
      // titleText, subtitleText and valueText.
      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // leftColumn and rightColumn are also stored as removeBankLayout and addBankLinearLayout, so
      // both names depend on these two ids.
      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // avatar is also stored as balanceVisibilityImageView, the same ImageView object.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // footer, like header, is kept only under its own name.
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // actionButton and label become submitButton and walletAmountTextView as well.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Last lookup: for example, with every other view present but infoImageView absent, the
      // exception names R.id.infoImageView and no binding is built.
      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }
      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new LinearFormBinding((LinearLayout) rootView, header, spinner, icon, titleText, subtitleText, valueText, leftColumn, rightColumn, avatar, footer, actionButton, label, infoImageView);
    }
    // The name is read from the root's resources, so the message carries the full
    // package:type/name string of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
