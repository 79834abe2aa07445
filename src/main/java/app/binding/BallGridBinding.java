package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a grid list, a label and three icons under a RelativeLayout root.
 */
public final class BallGridBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView secondIcon;

  @NonNull public final RecyclerView gridList;

  @NonNull public final TextView labelText;

  @NonNull public final ImageView thirdIcon;

  /**
   * The arguments named leftIcon, topIcon and backIcon are stored as firstIcon, secondIcon and
   * thirdIcon, in that order.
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
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
