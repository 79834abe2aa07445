package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a button, a title and an included list. */
public final class HeaderListBinding implements ViewBinding {

  /**
   * Three views and one nested RecyclerListBinding are kept.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialButton actionButton;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final RecyclerListBinding listPanel;

  /**
   * The subRecyclerview argument is accepted but never stored.
   */
  public HeaderListBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView titleText,
      @NonNull RecyclerListBinding listPanel,
      @NonNull RecyclerView subRecyclerview) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    // listPanel carries its own RecyclerView, reached through the nested binding.
    this.listPanel = listPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.listPanel;
      View listPanelView = ViewBindings.findChildViewById(rootView, id);
      if (listPanelView == null) {
        break missingId;
      }
      RecyclerListBinding listPanel = RecyclerListBinding.bind(listPanelView);

      id = R.id.subRecyclerview;
      RecyclerView subRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerview == null) {
        break missingId;
      }
      return new HeaderListBinding((LinearLayout) rootView, actionButton, titleText, listPanel, subRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
