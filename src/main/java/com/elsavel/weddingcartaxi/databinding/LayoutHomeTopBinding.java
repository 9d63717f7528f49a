/*
 * Binds the header views of the layout_home_top layout: a banner, an image, a RecyclerView and a
 * MaterialCardView, under a LinearLayout root. inflate creates the layout and passes the root to
 * bind. bind resolves four children by id and reuses the root itself as llheaderview. The first
 * missing child causes a NullPointerException naming its resource id.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

/**
 * A view binding for the {@link LinearLayout} created from the {@code layout_home_top.xml} file.
 */
public final class LayoutHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iv;

  /**
   * The same object as rootView: bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llheaderview;

  @NonNull
  public final RecyclerView rvHomeFun;

  @NonNull
  public final MaterialCardView tvJDGZ;

  private LayoutHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView iv, @NonNull LinearLayout llheaderview, @NonNull RecyclerView rvHomeFun,
      @NonNull MaterialCardView tvJDGZ) {
    this.rootView = rootView;
    this.banner = banner;
    this.iv = iv;
    this.llheaderview = llheaderview;
    this.rvHomeFun = rvHomeFun;
    this.tvJDGZ = tvJDGZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step can never fail. It only needs the
      // root to be a LinearLayout.
      LinearLayout llheaderview = (LinearLayout) rootView;

      id = R.id.rv_home_fun;
      RecyclerView rvHomeFun = rootView.findViewById(id);
      if (rvHomeFun == null) {
        break missingId;
      }

      id = R.id.tvJDGZ;
      MaterialCardView tvJDGZ = rootView.findViewById(id);
      if (tvJDGZ == null) {
        break missingId;
      }

      // llheaderview and the root are the same LinearLayout, passed in both positions.
      return new LayoutHomeTopBinding((LinearLayout) rootView, banner, iv, llheaderview, rvHomeFun,
          tvJDGZ);
    }
    // id names the last lookup that ran, which is the failing one, for instance R.id.rv_home_fun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
