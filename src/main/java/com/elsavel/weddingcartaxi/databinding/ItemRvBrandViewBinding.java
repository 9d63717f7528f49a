/*
 * Binds the item_rv_brand_view layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields so callers can reach them without doing their own lookups. Both inflate overloads
 * end in bind. bind finds each child by id and builds the object through the private constructor,
 * or throws naming the first id it could not find.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ItemRvBrandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBrand;

  @NonNull
  public final TextView tvTitle;

  private ItemRvBrandViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBrand,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBrand = imageBrand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent, when given, still supplies layout params
    // for the root. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_brand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvBrandViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageBrand;
      ImageView imageBrand = rootView.findViewById(id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after both lookups have passed.
      return new ItemRvBrandViewBinding((LinearLayout) rootView, imageBrand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
