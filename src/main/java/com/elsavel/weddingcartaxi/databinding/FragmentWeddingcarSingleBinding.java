/*
 * Binds the fragment_weddingcar_single layout: an included list section plus three LinearLayouts
 * named llBrand, llFilter and llPrice, all under a LinearLayout root. The include is wrapped in
 * LayoutRefreshRvCommonBinding as soon as it is found, and the other three are plain view
 * references. inflate builds the tree, and bind checks the IDs in order, throwing at the first
 * missing one.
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

public final class FragmentWeddingcarSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included layout rather than the view, so the list's widgets are
   * reached through its fields.
   */
  @NonNull
  public final LayoutRefreshRvCommonBinding listInclude;

  /**
   * llBrand, llFilter and llPrice must each be a LinearLayout in the layout, or the lookup in bind
   * fails with a cast error.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  private FragmentWeddingcarSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshRvCommonBinding listInclude, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llPrice) {
    this.rootView = rootView;
    this.listInclude = listInclude;
    this.llBrand = llBrand;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeddingcarSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeddingcarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_weddingcar_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeddingcarSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several views are missing the exception names listInclude.
      id = R.id.listInclude;
      View listInclude = rootView.findViewById(id);
      if (listInclude == null) {
        break missingId;
      }
      LayoutRefreshRvCommonBinding binding_listInclude = LayoutRefreshRvCommonBinding.bind(listInclude);

      id = R.id.llBrand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentWeddingcarSingleBinding((LinearLayout) rootView, binding_listInclude,
          llBrand, llFilter, llPrice);
    }
    // The message gives the full resource name, for example one ending in id/llPrice, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
