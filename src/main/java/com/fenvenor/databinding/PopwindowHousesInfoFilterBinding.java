/*
 * Inflates popwindow_houses_info_filter and binds its RecyclerView and two text views,
 * tv_determine and tv_reset. The root has no looked-up id of its own: llRoot is the root itself
 * cast to LinearLayout, so llRoot and getRoot always return the same object. bind finds the three
 * child views in order and throws on the first one missing; both inflate overloads end there.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class PopwindowHousesInfoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvReset;

  private PopwindowHousesInfoFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDetermine, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowHousesInfoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowHousesInfoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the binding's root stays the inflated view; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_houses_info_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowHousesInfoFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here on, id tracks the current lookup so that the message after a break names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as llRoot.
      return new PopwindowHousesInfoFilterBinding((LinearLayout) rootView, llRoot, recyclerView,
          tvDetermine, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
