/*
 * Gathers the twenty-two child views of the detail_panel layout into one object so a screen can
 * fill them without its own lookups. inflate builds the layout and passes its root to bind, which
 * looks each view up by the id that shares its field name and stops at the first one missing; the
 * constructor then stores the views as given. contentLayout is a second name for headerLayout, so
 * both fields hold one LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a panel of text views, icons and rows. */
public final class DetailPanelBinding implements ViewBinding {

  /**
   * The layout's top view; bind casts its argument to LinearLayout, so the layout must have a
   * LinearLayout at its root.
   */
  @NonNull public final LinearLayout rootView;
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
   * A plain ImageView, unlike the SimpleDraweeView that ImageCardBinding and ImageTextItemBinding
   * hold for their images.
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

  /** headerLayout under the name the bet screen uses: the panel's content above the rows. */
  @NonNull public final LinearLayout contentLayout;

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
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    // Because contentLayout receives the same reference, visibility or children changed through
    // either name affect the one header view.
    this.contentLayout = headerLayout;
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

  /**
   * Gives back the LinearLayout that bind was given, which inflate makes the inflated layout's own
   * root rather than the parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater, so the layout_ attributes
    // on the root element are not applied until it is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent build the root's LayoutParams, and
    // makes the call return the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    // The root is added by hand only when asked; attachToParent true with a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, so after a break it names the view that was not
    // found.
    int id;
    // break missingId leaves this block and falls through to the throw below; the return at the
    // block's end is reached only when all twenty-two lookups succeed.
    missingId: {
      // findChildViewById checks the root's children and their descendants and returns null when
      // none of them has the id.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      MaterialTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.totalText;
      MaterialTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.noteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.codeText;
      MaterialTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.drawText;
      MaterialTextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.summaryText;
      MaterialTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The cast to LinearLayout runs only after every child was found, so a root of the wrong
      // type shows up as ClassCastException, not as a missing-view error.
      return new DetailPanelBinding((LinearLayout) rootView, headerLayout, titleText, dateText, timeText, priceText, quantityText, totalText, statusText, noteText, codeText, drawText, iconImage, rowLayout, labelText, valueText, arrowIcon, shareIcon, closeIcon, summaryText, detailText, footerText, footerLayout);
    }
    // getResourceName gives the package-qualified name with type and entry, for instance one
    // ending in id/headerLayout, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that resource name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
