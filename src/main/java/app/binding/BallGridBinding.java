/*
 * Holds the views of the ball_grid layout: a RelativeLayout root with three icons, a RecyclerView
 * and a text label. Both inflate paths create the root and pass it to bind. bind finds each child
 * by id and stops at the first one that is missing. The constructor then stores every found view
 * under two field names, so firstIcon and blogButton, for example, are the same ImageView. All
 * fields are final and set once, so a binding keeps pointing at the views of the hierarchy it was
 * bound to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class BallGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView secondIcon;

  @NonNull public final RecyclerView gridList;

  @NonNull public final TextView labelText;

  @NonNull public final ImageView thirdIcon;


  /** The constructor argument leftIcon, under the name its callers use. */
  @NonNull public final ImageView blogButton;

  /** The constructor argument topIcon, under the name its callers use. */
  @NonNull public final ImageView dreamLibraryButton;

  /** The constructor argument backIcon, under the name its callers use. */
  @NonNull public final ImageView randomImageView;

  /** The constructor argument gridList, under the name its callers use. */
  @NonNull public final RecyclerView recyclerView;

  /** The constructor argument labelText, under the name its callers use. */
  @NonNull public final TextView randomNumberText;
  /**
   * Each argument lands in two fields. Changing one assignment without its alias leaves the two
   * names pointing at different views.
   */
  public BallGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftIcon, @NonNull ImageView topIcon, @NonNull RecyclerView gridList,
      @NonNull TextView labelText, @NonNull ImageView backIcon) {
    this.rootView = rootView;
    this.firstIcon = leftIcon;
    this.secondIcon = topIcon;
    this.gridList = gridList;
    this.labelText = labelText;
    this.thirdIcon = backIcon;
    this.blogButton = leftIcon;
    this.dreamLibraryButton = topIcon;
    this.randomImageView = backIcon;
    this.recyclerView = gridList;
    this.randomNumberText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BallGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.ball_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BallGridBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the message names that one.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.gridList;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      return new BallGridBinding((RelativeLayout) rootView, leftIcon, topIcon, gridList, labelText, backIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
