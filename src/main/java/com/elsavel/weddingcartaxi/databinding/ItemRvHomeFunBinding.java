/*
 * Binds the item_rv_home_fun layout, a LinearLayout holding an ImageView and a TextView, to final
 * fields set once in the private constructor. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind, which checks image_function before tv_function and stops at the
 * first that is absent.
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

public final class ItemRvHomeFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFunction;

  @NonNull
  public final TextView tvFunction;

  private ItemRvHomeFunBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFunction,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.imageFunction = imageFunction;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent instead of the item root, so attach
    // stays false and addView is called below when asked; parent then must not be null.
    View root = inflater.inflate(R.layout.item_rv_home_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeFunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_function;
      ImageView imageFunction = rootView.findViewById(id);
      if (imageFunction == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemRvHomeFunBinding((LinearLayout) rootView, imageFunction, tvFunction);
    }
    // Reached only through a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
