/*
 * Binds fragment_home: a search text view, a city frame, a top bar, a more icon and an included
 * refresh-list block. The included block is bound as a LayoutRefreshRvCommonBinding nested inside
 * this one, so its inner views are reached through rvRecommendedModels rather than directly.
 * inflate builds the tree and bind checks each id, throwing with the first one missing.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.databinding.LayoutRefreshRvCommonBinding;
import com.fenvenor.widget.TopBar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editSeacher;

  @NonNull
  public final FrameLayout flCity;

  /**
   * Holds the nested binding for the view with id rv_recommended_models, not that view itself.
   */
  @NonNull
  public final LayoutRefreshRvCommonBinding rvRecommendedModels;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final ImageView tvMore;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView editSeacher,
      @NonNull FrameLayout flCity, @NonNull LayoutRefreshRvCommonBinding rvRecommendedModels,
      @NonNull TopBar topbar, @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.editSeacher = editSeacher;
    this.flCity = flCity;
    this.rvRecommendedModels = rvRecommendedModels;
    this.topbar = topbar;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.editSeacher;
      TextView editSeacher = rootView.findViewById(id);
      if (editSeacher == null) {
        break missingId;
      }

      id = R.id.flCity;
      FrameLayout flCity = rootView.findViewById(id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.rv_recommended_models;
      // Looked up as a plain View, since only the nested binding's bind deals with the included
      // layout's own root type.
      View rvRecommendedModels = rootView.findViewById(id);
      if (rvRecommendedModels == null) {
        break missingId;
      }
      // The nested bind runs before topbar and tvMore are checked, so any exception it throws
      // propagates ahead of a missing id later in this block.
      LayoutRefreshRvCommonBinding binding_rvRecommendedModels = LayoutRefreshRvCommonBinding.bind(rvRecommendedModels);

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw view, matching the field's type.
      return new FragmentHomeBinding((LinearLayout) rootView, editSeacher, flCity,
          binding_rvRecommendedModels, topbar, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
