/*
 * Wraps the activity_my_group layout in typed references to a LinearLayout root, the RecyclerView
 * myGroupList and a TopBar. inflate builds the tree and delegates to bind. bind resolves
 * myGroupList and then topbar, and throws an exception naming the first one that is absent.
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

public final class ActivityMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myGroupList;

  @NonNull
  public final TopBar topbar;

  /**
   * Only bind calls this, so both child references are known to be non-null.
   */
  private ActivityMyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myGroupList, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.myGroupList = myGroupList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument inflate, parent is null and attach is false, so the root keeps no
    // layout params from a container.
    View root = inflater.inflate(R.layout.activity_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myGroupList;
      RecyclerView myGroupList = rootView.findViewById(id);
      if (myGroupList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A view of another type passed to
      // bind throws ClassCastException here, even after both lookups succeed.
      return new ActivityMyGroupBinding((LinearLayout) rootView, myGroupList, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
