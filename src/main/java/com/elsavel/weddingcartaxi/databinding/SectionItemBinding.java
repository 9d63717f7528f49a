/*
 * Wraps the section item layout and exposes a brand image and a title text as typed fields. The
 * inflate methods build the root and pass it to bind. bind resolves both children in order and
 * either returns an instance with both fields non-null or throws naming the first missing ID.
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

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBrand;

  @NonNull
  public final TextView tvTitle;

  private SectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBrand,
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
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the item gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving it to attachToParent. When that is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.imageBrand;
      ImageView imageBrand = rootView.findViewById(id);
      // If imageBrand is missing, id stays R.id.imageBrand, tv_title is never searched, and the
      // message names imageBrand.
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the item's top element to be a
      // LinearLayout.
      return new SectionItemBinding((LinearLayout) rootView, imageBrand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
