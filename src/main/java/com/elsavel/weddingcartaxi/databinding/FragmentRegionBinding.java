/*
 * Binds the fragment_region layout, whose LinearLayout root must hold a RecyclerView and a TopBar.
 * inflate builds the tree and passes its root to bind, which finds both views and throws if either
 * is missing. The binding then keeps those two references for as long as the view tree lives.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.widget.TopBar;

/**
 * Built only through bind, so both fields are non-null.
 */
public final class FragmentRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TopBar topbar;

  private FragmentRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewList, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.recyclerViewList = recyclerViewList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attachment, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. id then holds that view's ID, which the code after
    // the block turns into a readable name for the exception.
    missingId: {
      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRegionBinding((LinearLayout) rootView, recyclerViewList, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
