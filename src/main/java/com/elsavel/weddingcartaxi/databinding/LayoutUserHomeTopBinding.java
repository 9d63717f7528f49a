/*
 * Binds the user home header of layout_user_home_top: a banner, two RecyclerViews, an UpView and
 * several LinearLayouts under a LinearLayout root. inflate creates the layout and delegates to
 * bind. bind resolves eight children in a fixed order, reuses the root as llheaderview, and
 * returns a binding only when every lookup succeeds. The first null lookup throws a
 * NullPointerException naming its resource id.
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
import com.fenvenor.widget.UpView;
import com.youth.banner.Banner;

/**
 * A view binding for the {@link LinearLayout} created from the {@code layout_user_home_top.xml} file.
 */
public final class LayoutUserHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llheaderview;

  @NonNull
  public final RecyclerView rvHomeFun;

  @NonNull
  public final RecyclerView rvSpecialModels;

  @NonNull
  public final UpView upView;

  @NonNull
  public final LinearLayout zxhc;

  @NonNull
  public final LinearLayout zxtc;

  private LayoutUserHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llheaderview, @NonNull RecyclerView rvHomeFun,
      @NonNull RecyclerView rvSpecialModels, @NonNull UpView upView, @NonNull LinearLayout zxhc,
      @NonNull LinearLayout zxtc) {
    this.rootView = rootView;
    this.banner = banner;
    this.llBrand = llBrand;
    this.llPrice = llPrice;
    this.llheaderview = llheaderview;
    this.rvHomeFun = rvHomeFun;
    this.rvSpecialModels = rvSpecialModels;
    this.upView = upView;
    this.zxhc = zxhc;
    this.zxtc = zxtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // Assigned straight from the root without touching id, so it cannot be the reported missing
      // view. The cast needs a LinearLayout root.
      LinearLayout llheaderview = (LinearLayout) rootView;

      id = R.id.rv_home_fun;
      RecyclerView rvHomeFun = rootView.findViewById(id);
      if (rvHomeFun == null) {
        break missingId;
      }

      // The underscore ids, such as rv_special_models, differ from the camel-case field names, so
      // a rename must touch both.
      id = R.id.rv_special_models;
      RecyclerView rvSpecialModels = rootView.findViewById(id);
      if (rvSpecialModels == null) {
        break missingId;
      }

      id = R.id.upView;
      // The view under R.id.upView must be a com.fenvenor.widget UpView; a view of another class
      // throws ClassCastException on assignment.
      UpView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      id = R.id.zxhc;
      LinearLayout zxhc = rootView.findViewById(id);
      if (zxhc == null) {
        break missingId;
      }

      id = R.id.zxtc;
      LinearLayout zxtc = rootView.findViewById(id);
      if (zxtc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. llheaderview repeats the root in its own
      // position.
      return new LayoutUserHomeTopBinding((LinearLayout) rootView, banner, llBrand, llPrice,
          llheaderview, rvHomeFun, rvSpecialModels, upView, zxhc, zxtc);
    }
    // id holds the failing lookup, for example R.id.zxtc if only that view is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
