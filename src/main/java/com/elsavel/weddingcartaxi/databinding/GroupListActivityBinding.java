/*
 * Binds the group_list_activity layout: a RelativeLayout root with a ListView and a TopBar, plus
 * the root again as groupListRoot. inflate builds the tree and hands it to bind, which resolves
 * group_list and then topbar by ID. A binding is returned only if both exist; otherwise bind
 * throws a NullPointerException with the missing resource name.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.widget.TopBar;

public final class GroupListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView groupList;

  /**
   * Always the same object as the root returned by getRoot, since bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout groupListRoot;

  @NonNull
  public final TopBar topbar;

  private GroupListActivityBinding(@NonNull RelativeLayout rootView, @NonNull ListView groupList,
      @NonNull RelativeLayout groupListRoot, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.groupListRoot = groupListRoot;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_list;
      ListView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      // This is a cast of the root itself rather than an ID lookup, so there is no null check for
      // this field.
      RelativeLayout groupListRoot = (RelativeLayout) rootView;

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new GroupListActivityBinding((RelativeLayout) rootView, groupList, groupListRoot,
          topbar);
    }
    // id holds the ID of whichever lookup failed: for example topbar, when group_list was found
    // but topbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
