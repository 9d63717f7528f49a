/*
 * Binds the single RecyclerView of the layout_weddingcar_brand_view layout under a LinearLayout
 * root. inflate creates the layout and passes the root to bind, which finds the list by id. If the
 * list is missing, bind throws a NullPointerException with that id's resource name.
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

/**
 * A view binding for the {@link LinearLayout} created from the {@code layout_weddingcar_brand_view.xml} file.
 */
public final class LayoutWeddingcarBrandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.list anywhere in the root's subtree.
   */
  @NonNull
  public final RecyclerView list;

  private LayoutWeddingcarBrandViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeddingcarBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeddingcarBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent. attaching by addView requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_weddingcar_brand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeddingcarBrandViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports R.id.list.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though the
      // list was found.
      return new LayoutWeddingcarBrandViewBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
