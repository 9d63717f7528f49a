/*
 * Binds the file_browser_activity layout and exposes its app bar, toolbar and file list as typed
 * fields. inflate builds the tree and passes its root to bind, which resolves each id in turn and
 * either builds the holder or throws naming the first absent id.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FileBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView fileList;

  @NonNull
  public final Toolbar toolbar;

  private FileBrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView fileList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fileList = fileList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape layout params without adding the view, so
    // a null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.file_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBrowserActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Ids are checked in declaration order, so if both app_bar_layout and toolbar are absent, the
    // error names app_bar_layout, the first one reached.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.file_list;
      ListView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FileBrowserActivityBinding((LinearLayout) rootView, appBarLayout, fileList,
          toolbar);
    }
    // getResourceName returns the qualified package:type/entry form, so the message points at the
    // exact id; it throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
