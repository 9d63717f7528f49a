/*
 * Wraps the list filter popup layout and exposes its RecyclerView and a view with ID pop as typed
 * fields. Both inflate methods lead to bind. bind finds both children and builds the instance, or
 * throws naming the first missing ID.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class PopupWindowListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as plain View, so the pop element can be any view class without a ClassCastException in
   * bind.
   */
  @NonNull
  public final View pop;

  private PopupWindowListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull View pop) {
    this.rootView = rootView;
    this.list = list;
    this.pop = pop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.popup_window_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowListFilterBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        // If list is missing, id stays R.id.list, pop is not searched, and the message names list.
        break missingId;
      }

      id = R.id.pop;
      View pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      // The cast requires the popup layout's top element to be a LinearLayout.
      return new PopupWindowListFilterBinding((LinearLayout) rootView, list, pop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
