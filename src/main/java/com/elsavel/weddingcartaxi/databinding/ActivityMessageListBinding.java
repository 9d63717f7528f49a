/*
 * View binding for a layout with a TopBar and an included list under a LinearLayout root. bind
 * finds the include's root by id, then the TopBar, and throws a NullPointerException naming the
 * first id it cannot find. The include is handed on to LayoutRefreshRvCommonBinding.bind, so its
 * inner views are checked by that class. The inflate overloads inflate without attaching, add the
 * root only when asked, then call bind.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.databinding.LayoutRefreshRvCommonBinding;
import com.fenvenor.widget.TopBar;

/**
 * Binding for R.layout.activity_message_list: a TopBar over the included pull-to-refresh list.
 */
public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshRvCommonBinding listInclude;

  @NonNull
  public final TopBar topbar;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshRvCommonBinding listInclude, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.listInclude = listInclude;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listInclude;
      // Looked up as a plain View because only the include's root is needed here; its children are
      // bound by the nested binding.
      View listInclude = rootView.findViewById(id);
      if (listInclude == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Any failure inside the nested bind comes from that class and happens only after both ids
      // here were found.
      return new ActivityMessageListBinding((LinearLayout) rootView,
          LayoutRefreshRvCommonBinding.bind(listInclude), topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
