/*
 * Wraps the item_rv_brand_more_view layout, whose root is a ConstraintLayout with no bound
 * children, so the binding only exposes getRoot. inflate builds the view and passes it to bind,
 * which checks the root for null and casts it.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ItemRvBrandMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRvBrandMoreViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvBrandMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvBrandMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins it through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_brand_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvBrandMoreViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure reported here is a null root, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
    return new ItemRvBrandMoreViewBinding((ConstraintLayout) rootView);
  }
}
