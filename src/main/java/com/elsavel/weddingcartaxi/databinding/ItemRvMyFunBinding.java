/*
 * Binds the item_rv_my_fun layout, a LinearLayout root with two text views, to public final
 * fields; one of these, llRoot, is the root itself. inflate creates the tree and optionally
 * attaches it. bind then casts the root, looks up tvFunName and tvFunValue, and returns the
 * binding or throws naming the first missing id.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ItemRvMyFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFunName;

  @NonNull
  public final AppCompatTextView tvFunValue;

  private ItemRvMyFunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvFunName, @NonNull AppCompatTextView tvFunValue) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvFunName = tvFunName;
    this.tvFunValue = tvFunValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMyFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_my_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMyFunBinding bind(@NonNull View rootView) {
    // The root doubles as llRoot, so llRoot and getRoot() return the same object. This cast runs
    // before any lookup, so a non-LinearLayout root fails with a ClassCastException before a
    // missing child is reported.
    LinearLayout llRoot = (LinearLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvFunName;
      TextView tvFunName = rootView.findViewById(id);
      if (tvFunName == null) {
        break missingId;
      }

      id = R.id.tvFunValue;
      // tvFunValue is typed AppCompatTextView, so a view under this id that is not an
      // AppCompatTextView fails the assignment cast rather than returning null.
      AppCompatTextView tvFunValue = rootView.findViewById(id);
      if (tvFunValue == null) {
        break missingId;
      }

      return new ItemRvMyFunBinding((LinearLayout) rootView, llRoot, tvFunName, tvFunValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
