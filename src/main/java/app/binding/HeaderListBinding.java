package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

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
}
