/*
 * Wraps the item_medium2_img layout, a LinearLayout holding a single NiceImageView, in a binding
 * with one public field. inflate creates the views and calls bind. bind either finds the image by
 * ID or throws a NullPointerException naming it.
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
import com.shehuan.niv.NiceImageView;

public final class ItemMedium2ImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView image;

  private ItemMedium2ImgBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedium2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedium2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only through the addView below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medium2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedium2ImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only ID this method can report as missing is image.
      id = R.id.image;
      NiceImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMedium2ImgBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
