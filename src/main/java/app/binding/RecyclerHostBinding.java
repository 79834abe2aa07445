/*
 * Binds the recycler_host layout, a LinearLayout holding one RecyclerView. bind finds the list
 * under R.id.listView, throwing with that name if it is absent, and the constructor stores it as
 * recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Keeps the LinearLayout root and the list as recyclerView.
 */
public final class RecyclerHostBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type throws ClassCastException.
   */
  @NonNull public final LinearLayout rootView;

  /** The constructor argument listView, under the name its callers use. */
  @NonNull public final RecyclerView recyclerView;

  /**
   * There is no field named listView; callers use recyclerView.
   */
  public RecyclerHostBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RecyclerHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is listView while the field is recyclerView; renaming one does not rename the
      // other.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      return new RecyclerHostBinding((LinearLayout) rootView, listView);
    }
    // The message carries the resource name of listView, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
