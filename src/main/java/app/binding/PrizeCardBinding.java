/*
 * Binds the prize_card layout: a title, an icon and six panels, one per prize level from 0 to 5,
 * under a LinearLayout root. inflate passes the root to bind, which checks the eight child views
 * in order and creates the binding only when every one is found. The fields are final, so each
 * binding keeps the views of the one tree it was built from.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a prize card: title, icon and one panel per prize level.
 */
public final class PrizeCardBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialTextView title;

  @NonNull public final ImageView icon;

  /**
   * The six panels are separate fields and the binding offers no indexed access to them, so code
   * handling a level number has to pick the matching field itself.
   */
  @NonNull public final LinearLayout level0Panel;

  @NonNull public final LinearLayout level1Panel;

  @NonNull public final LinearLayout level2Panel;

  @NonNull public final LinearLayout level3Panel;

  @NonNull public final LinearLayout level4Panel;

  @NonNull public final LinearLayout level5Panel;

  /**
   * Stores the given views with no lookups or checks; bind is the path that verifies them.
   */
  public PrizeCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView title,
      @NonNull ImageView icon,
      @NonNull LinearLayout level0Panel,
      @NonNull LinearLayout level1Panel,
      @NonNull LinearLayout level2Panel,
      @NonNull LinearLayout level3Panel,
      @NonNull LinearLayout level4Panel,
      @NonNull LinearLayout level5Panel) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.level0Panel = level0Panel;
    this.level1Panel = level1Panel;
    this.level2Panel = level2Panel;
    this.level3Panel = level3Panel;
    this.level4Panel = level4Panel;
    this.level5Panel = level5Panel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the card's own root for bind; parent still gives
    // layout params.
    View root = inflater.inflate(R.layout.prize_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static PrizeCardBinding bind(@NonNull View rootView) {
    // Set before each lookup and not reset, so after a break it identifies the view not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw; only a pass where
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.title;
      // findChildViewById looks through the descendants of rootView and gives null if none has the
      // ID; assigning to the typed local casts the result, so a wrong view class throws
      // ClassCastException.
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.level0Panel;
      LinearLayout level0Panel = ViewBindings.findChildViewById(rootView, id);
      if (level0Panel == null) {
        break missingId;
      }

      id = R.id.level1Panel;
      LinearLayout level1Panel = ViewBindings.findChildViewById(rootView, id);
      if (level1Panel == null) {
        break missingId;
      }

      id = R.id.level2Panel;
      LinearLayout level2Panel = ViewBindings.findChildViewById(rootView, id);
      if (level2Panel == null) {
        break missingId;
      }

      id = R.id.level3Panel;
      LinearLayout level3Panel = ViewBindings.findChildViewById(rootView, id);
      if (level3Panel == null) {
        break missingId;
      }

      // Example: if level3Panel is absent, title, icon and levels 0 to 2 pass, id is
      // R.id.level3Panel, the block breaks, and level4Panel and level5Panel are never checked.
      id = R.id.level4Panel;
      LinearLayout level4Panel = ViewBindings.findChildViewById(rootView, id);
      if (level4Panel == null) {
        break missingId;
      }

      id = R.id.level5Panel;
      LinearLayout level5Panel = ViewBindings.findChildViewById(rootView, id);
      if (level5Panel == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout top element; the arguments follow the constructor's
      // order.
      return new PrizeCardBinding((LinearLayout) rootView, title, icon, level0Panel, level1Panel, level2Panel, level3Panel, level4Panel, level5Panel);
    }
    // getResourceName turns the int ID into the resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
