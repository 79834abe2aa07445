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
   * Three views and one nested RecyclerListBinding are kept, with the grid stored below.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialButton actionButton;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final RecyclerListBinding listPanel;

  /** The confirmation screen's names: the confirm button, the title and the bet list. */
  @NonNull public final MaterialButton confirmButton;
  @NonNull public final MaterialTextView titleTextView;
  @NonNull public final MaterialTextView labelText;
  @NonNull public final RecyclerListBinding listBinding;
  /** The subRecyclerview argument: the grid list above the bet list. */
  @NonNull public final RecyclerView recyclerView;
  /** The summary row with the total amount. */
  @NonNull public final SummaryLayoutBinding summaryLayout;
  /** The empty state shown when the list has no entries. */
  @NonNull public final EmptyStateBinding emptyLayout;

  /**
   * The subRecyclerview argument is stored as recyclerView.
   */
  public HeaderListBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView titleText,
      @NonNull RecyclerListBinding listPanel,
      @NonNull RecyclerView subRecyclerview,
      @NonNull SummaryLayoutBinding summaryLayout,
      @NonNull EmptyStateBinding emptyLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    // listPanel carries its own RecyclerView, reached through the nested binding.
    this.listPanel = listPanel;
    this.confirmButton = actionButton;
    this.titleTextView = titleText;
    this.labelText = titleText;
    this.listBinding = listPanel;
    this.recyclerView = subRecyclerview;
    this.summaryLayout = summaryLayout;
    this.emptyLayout = emptyLayout;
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

      id = R.id.summaryLayout;
      View summaryLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayoutView == null) {
        break missingId;
      }
      SummaryLayoutBinding summaryLayout = SummaryLayoutBinding.bind(summaryLayoutView);

      id = R.id.emptyLayout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      EmptyStateBinding emptyLayout = EmptyStateBinding.bind(emptyLayoutView);
      return new HeaderListBinding((LinearLayout) rootView, actionButton, titleText, listPanel, subRecyclerview, summaryLayout, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
