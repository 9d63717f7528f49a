/*
 * Binds the item_rv_home_special_models layout, a ConstraintLayout root holding one
 * RYRoundImageView, to a public final field. inflate builds the tree, optionally attaches it, and
 * calls bind, which returns the binding or throws when image_view is absent.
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
import com.fenvenor.widget.RYRoundImageView;

public final class ItemRvHomeSpecialModelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RYRoundImageView imageView;

  private ItemRvHomeSpecialModelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RYRoundImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeSpecialModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeSpecialModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the item root; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_home_special_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeSpecialModelsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is image_view while the field is imageView. A view with that id of any class other
      // than RYRoundImageView fails with a ClassCastException rather than the missing-view
      // exception.
      id = R.id.image_view;
      RYRoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemRvHomeSpecialModelsBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
