/*
 * Wraps the dialog_app_version layout in references to eight child views. These are a title, a
 * message, cancel and download buttons and updateLayout, plus a ConstraintLayout downloadLayout
 * with a Lottie animation and a progress text. bind looks up those eight ids and then two
 * guidelines, so ten ids must exist under the root before any instance is created. The inflated
 * layout's name differs from the class name, so the two cannot be matched by name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textview.MaterialTextView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the app update dialog: the update message with its buttons, and the download progress.
 */
public final class DownloadDialogBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton downloadButton;

  /**
   * The only ConstraintLayout among the fields; the Guideline views that bind also checks are
   * ConstraintLayout helpers.
   */
  @NonNull public final ConstraintLayout downloadLayout;

  /**
   * A LottieAnimationView from the Lottie library; the binding only holds it, and starting or
   * stopping the animation is left to the caller.
   */
  @NonNull public final LottieAnimationView downloadLottieView;

  @NonNull public final MaterialTextView downloadTextView;

  @NonNull public final MaterialTextView messageTextView;

  @NonNull public final MaterialTextView titleTextView;

  @NonNull public final LinearLayout updateLayout;

  /**
   * Several parameters share a type: two MaterialButtons, three MaterialTextViews and two
   * LinearLayouts. Callers outside bind must keep this order, since the compiler cannot tell
   * cancelButton from downloadButton or the three texts apart.
   */
  public DownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton downloadButton,
      @NonNull ConstraintLayout downloadLayout,
      @NonNull LottieAnimationView downloadLottieView,
      @NonNull MaterialTextView downloadTextView,
      @NonNull MaterialTextView messageTextView,
      @NonNull MaterialTextView titleTextView,
      @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.downloadButton = downloadButton;
    this.downloadLayout = downloadLayout;
    this.downloadLottieView = downloadLottieView;
    this.downloadTextView = downloadTextView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.dialog_app_version, not a layout named after this class.
    View root = inflater.inflate(R.layout.dialog_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout lacking both buttons reports cancelButton, as it is tried first.
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.downloadLottieView;
      LottieAnimationView downloadLottieView = ViewBindings.findChildViewById(rootView, id);
      if (downloadLottieView == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      MaterialTextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Uses the same id, titleTextView, that the package info dialog binding uses for its title;
      // each search is scoped to this root, so the two layouts do not clash.
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.guidelineStart;
      // The result is only tested for null and then dropped. A layout without guidelineStart or
      // guidelineEnd fails bind even when all eight kept views were found, and the message names
      // the guideline.
      if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.guidelineEnd;
      if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // Built only after all ten lookups pass. The guidelines are not constructor arguments, so
      // calling the constructor directly accepts a tree that bind would reject.
      return new DownloadDialogBinding((LinearLayout) rootView, cancelButton, downloadButton, downloadLayout, downloadLottieView, downloadTextView, messageTextView, titleTextView, updateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
