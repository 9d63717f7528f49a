/*
 * Wraps the section header layout and exposes its single header TextView. Both inflate methods
 * lead to bind, which either returns an instance or throws naming the missing ID.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHead;

  private SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the header has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView runs when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    // With one required child there is nothing to skip, so a single check replaces the labeled
    // block used for several lookups.
    TextView tvHead = rootView.findViewById(R.id.tvHead);
    if (tvHead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvHead);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the header layout's top element to be a LinearLayout, or it throws
    // ClassCastException.
    return new SectionHeaderBinding((LinearLayout) rootView, tvHead);
  }
}
