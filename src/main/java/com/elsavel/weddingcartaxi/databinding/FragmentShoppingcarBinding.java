/*
 * Binds the fragment_shoppingcar layout: a TopBar, two TextViews and an included list section
 * under a LinearLayout root. The included view is wrapped in LayoutRefreshRvCommonBinding, so its
 * children are reached through listInclude rather than through this class. bind checks the four
 * IDs in order and throws on the first one missing. The inflate overloads only build the view tree
 * and then defer to bind.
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
import com.fenvenor.databinding.LayoutRefreshRvCommonBinding;
import com.fenvenor.widget.TopBar;

public final class FragmentShoppingcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included layout, not the view itself; its own fields reach the
   * widgets inside the include.
   */
  @NonNull
  public final LayoutRefreshRvCommonBinding listInclude;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvdefine;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentShoppingcarBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshRvCommonBinding listInclude, @NonNull TopBar topbar,
      @NonNull TextView tvTotal, @NonNull TextView tvdefine) {
    this.rootView = rootView;
    this.listInclude = listInclude;
    this.topbar = topbar;
    this.tvTotal = tvTotal;
    this.tvdefine = tvdefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, which bind
    // requires. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shoppingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listInclude is checked first, so if it and tvTotal are both missing, the exception names
      // listInclude.
      id = R.id.listInclude;
      View listInclude = rootView.findViewById(id);
      if (listInclude == null) {
        break missingId;
      }
      LayoutRefreshRvCommonBinding binding_listInclude = LayoutRefreshRvCommonBinding.bind(listInclude);

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvdefine;
      TextView tvdefine = rootView.findViewById(id);
      if (tvdefine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentShoppingcarBinding((LinearLayout) rootView, binding_listInclude, topbar,
          tvTotal, tvdefine);
    }
    // The resource name gives the message an entry such as id/tvTotal instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
