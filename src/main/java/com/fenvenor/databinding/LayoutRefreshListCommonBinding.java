/*
 * Binds the layout_refresh_list_common layout, a FrameLayout root holding an RYEmptyView, a
 * ListView and a PtrFrameLayout. The inflate overloads build the tree and forward its root to
 * bind. bind finds the three children by id in a fixed order. It yields a holder whose public
 * fields are all non-null, or throws on the first absent id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;
import com.fenvenor.widget.RYEmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class LayoutRefreshListCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RYEmptyView emptyview;

  @NonNull
  public final ListView list;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  private LayoutRefreshListCommonBinding(@NonNull FrameLayout rootView,
      @NonNull RYEmptyView emptyview, @NonNull ListView list,
      @NonNull PtrFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens through addView below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshListCommonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is emptyview, list, refresh_layout. For example, if emptyview and list are found but
    // refresh_layout is not, id ends as R.id.refresh_layout and the message names it.
    missingId: {
      id = R.id.emptyview;
      RYEmptyView emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PtrFrameLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast assumes that root type; a different root throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutRefreshListCommonBinding((FrameLayout) rootView, emptyview, list,
          refreshLayout);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
