/*
 * Binds the image_view and text_view of nanavigation_item_view to typed fields. inflate merges the
 * layout into the given parent and then binds that parent, so the root held here is the caller's
 * container, not a new view. bind looks up image_view first, then text_view, and throws on the
 * first one missing.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

import java.util.Objects;

public final class NanavigationItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private NanavigationItemViewBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NanavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, since the layout's views go straight into this container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.nanavigation_item_view, parent);
    // The whole parent is searched, so a view with the same id already in parent may be found
    // instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static NanavigationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, the message names image_view, since it is checked first.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new NanavigationItemViewBinding(rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
