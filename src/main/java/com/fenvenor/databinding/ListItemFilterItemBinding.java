/*
 * Inflates list_item_filter_item, whose root must be a RelativeLayout, and exposes its single
 * tv_select TextView. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class ListItemFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelect;

  private ListItemFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching afterwards keeps the returned root as the inflated view
    // rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if
      // tv_select was found.
      return new ListItemFilterItemBinding((RelativeLayout) rootView, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
