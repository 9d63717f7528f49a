/*
 * Binds fragment_home_user, which has the same search view, city frame, included refresh list, top
 * bar and more icon as the home binding in this document, plus a city TextView. The included list
 * is wrapped in its own nested binding before the holder is built, while every other child is a
 * direct id lookup. bind either returns a complete holder or throws for the first id it cannot
 * find.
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

public final class FragmentHomeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editSeacher;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final LayoutRefreshRvCommonBinding rvRecommendedModels;

  @NonNull
  public final TopBar topbar;

  /**
   * tvCity is the one field this binding has beyond FragmentHomeBinding, so code written against
   * one type cannot take the other unchanged.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ImageView tvMore;

  private FragmentHomeUserBinding(@NonNull LinearLayout rootView, @NonNull TextView editSeacher,
      @NonNull FrameLayout flCity, @NonNull LayoutRefreshRvCommonBinding rvRecommendedModels,
      @NonNull TopBar topbar, @NonNull TextView tvCity, @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.editSeacher = editSeacher;
    this.flCity = flCity;
    this.rvRecommendedModels = rvRecommendedModels;
    this.topbar = topbar;
    this.tvCity = tvCity;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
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
      // Only the presence of the included root is checked here; its inner views are left to the
      // nested bind on the next step.
      View rvRecommendedModels = rootView.findViewById(id);
      if (rvRecommendedModels == null) {
        break missingId;
      }
      LayoutRefreshRvCommonBinding binding_rvRecommendedModels = LayoutRefreshRvCommonBinding.bind(rvRecommendedModels);

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Checked after topbar, so if both topbar and tvCity are missing the message names topbar.
      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentHomeUserBinding((LinearLayout) rootView, editSeacher, flCity,
          binding_rvRecommendedModels, topbar, tvCity, tvMore);
    }
    // Reached only via break; id then holds the lookup that failed, for example tvCity when every
    // view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
