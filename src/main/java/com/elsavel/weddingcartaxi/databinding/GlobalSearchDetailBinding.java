/*
 * Holds typed references to the views of the global_search_detail layout so callers need not look
 * them up by ID. The inflate overloads build the view tree from that layout and pass it to bind.
 * bind finds each required child by ID, casts the root to RelativeLayout and builds the instance,
 * after which callers read the public final fields or call getRoot. A missing child stops binding
 * with a NullPointerException naming the first absent ID.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView;

public final class GlobalSearchDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final AutoRefreshListView searchResultList;

  @NonNull
  public final TextView searchResultTip;

  @NonNull
  public final Toolbar toolbar;

  private GlobalSearchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout globalSearchRoot,
      @NonNull AutoRefreshListView searchResultList, @NonNull TextView searchResultTip,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.globalSearchRoot = globalSearchRoot;
    this.searchResultList = searchResultList;
    this.searchResultTip = searchResultTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching. Attaching is then done by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.global_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labelled block
    // leaves id holding the first missing view. Checks run app_bar_layout, search_result_list,
    // search_result_tip, toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root doubles as globalSearchRoot, and this cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      id = R.id.search_result_list;
      AutoRefreshListView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.search_result_tip;
      TextView searchResultTip = rootView.findViewById(id);
      if (searchResultTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalSearchDetailBinding((RelativeLayout) rootView, appBarLayout,
          globalSearchRoot, searchResultList, searchResultTip, toolbar);
    }
    // Reached only through a break. If only search_result_tip is absent, id still holds that ID
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
