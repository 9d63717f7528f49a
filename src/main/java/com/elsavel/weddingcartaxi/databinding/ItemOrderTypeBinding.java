/*
 * Binds the item_order_type layout: a LinearLayout root with an image and a tvname text, with the
 * root exposed a second time as llRoot. The inflate overloads build the tree and call bind. bind
 * checks image, then tvname, and throws a NullPointerException with the name of the first missing
 * ID.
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

public final class ItemOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as getRoot's result; bind fills it from the root, not by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvname;

  private ItemOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llRoot, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.image = image;
    this.llRoot = llRoot;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and joins parent only via addView when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; no null check is
      // needed because the root itself is used.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemOrderTypeBinding((LinearLayout) rootView, image, llRoot, tvname);
    }
    // id still holds the ID whose lookup returned null, either image or tvname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
