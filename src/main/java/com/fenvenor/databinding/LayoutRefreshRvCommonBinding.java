/*
 * Binds the layout_refresh_rv_common layout, a FrameLayout root with an RYEmptyView, a
 * RecyclerView and a PtrFrameLayout. inflate creates the tree and calls bind. bind resolves the
 * children by id and also exposes the root a second time as frRoot. Construction either finishes
 * with every field set or stops with an exception naming the first missing id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;
import com.fenvenor.widget.RYEmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class LayoutRefreshRvCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RYEmptyView emptyview;

  /**
   * frRoot is the same object as rootView, not a separate child, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  private LayoutRefreshRvCommonBinding(@NonNull FrameLayout rootView,
      @NonNull RYEmptyView emptyview, @NonNull FrameLayout frRoot, @NonNull RecyclerView list,
      @NonNull PtrFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.frRoot = frRoot;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshRvCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshRvCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; parent only
    // provides layout parameters until addView runs.
    View root = inflater.inflate(R.layout.layout_refresh_rv_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshRvCommonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.emptyview;
      RYEmptyView emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      // frRoot needs no lookup because it is the root itself, so it can never be the reported
      // missing view. Only the cast can fail here, with ClassCastException, if the root is not a
      // FrameLayout.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.list;
      // list is looked up as a RecyclerView after emptyview, and refresh_layout is checked last,
      // so the first absent one in that order is reported.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PtrFrameLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and frRoot hold the same
      // FrameLayout.
      return new LayoutRefreshRvCommonBinding((FrameLayout) rootView, emptyview, frRoot, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
