/*
 * Gives typed access to the views of the global_search_result layout: an app bar, a toolbar and a
 * plain ListView of results. The root RelativeLayout is exposed both through getRoot and as
 * globalSearchRoot. inflate builds the tree and passes it to bind, which finds each child by ID.
 * bind either returns a fully filled binding or throws a NullPointerException naming the first
 * missing view.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GlobalSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  /**
   * 搜索结果列表
   */
  @NonNull
  public final ListView searchResultList;

  @NonNull
  public final Toolbar toolbar;

  private GlobalSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout globalSearchRoot,
      @NonNull ListView searchResultList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.globalSearchRoot = globalSearchRoot;
    this.searchResultList = searchResultList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true this calls addView on parent, so that case needs a non-null parent.
    // With false the root comes back detached, with layout params fitted to parent when one is
    // given.
    View root = inflater.inflate(R.layout.global_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      // The ID here is searchResultList in camel case, and the layout must declare that exact name
      // or binding fails at this step.
      id = R.id.searchResultList;
      ListView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalSearchResultBinding((RelativeLayout) rootView, appBarLayout,
          globalSearchRoot, searchResultList, toolbar);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
