/*
 * Binds the relative_host layout, a RelativeLayout holding one RecyclerView. bind finds the list
 * under R.id.listView, throwing with that name if it is absent, and the constructor stores it as
 * recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Stores the RelativeLayout root and the list as recyclerView.
 */
public final class RelativeHostBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull public final RelativeLayout rootView;

  /** The constructor argument listView, under the name its callers use. */
  @NonNull public final RecyclerView recyclerView;

  /**
   * There is no field named listView; the list is reached as recyclerView.
   */
  public RelativeHostBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.recyclerView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.relative_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RelativeHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is listView while the field is recyclerView; renaming one does not rename the
      // other.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      // The root is cast only after the list is found.
      return new RelativeHostBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
