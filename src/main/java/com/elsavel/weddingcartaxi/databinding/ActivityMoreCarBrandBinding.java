/*
 * Wraps the activity_more_car_brand layout in typed references to its constraint-layout root, a
 * RecyclerView, a WaveSideBar and a TopBar. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in the order the fields are declared. It then
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.fenvenor.widget.TopBar;

public final class ActivityMoreCarBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TopBar topbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMoreCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can give the root layout
    // params from the parent without adding it to the parent. Attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_more_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCarBrandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityMoreCarBrandBinding((ConstraintLayout) rootView, recyclerView, sideBar,
          topbar);
    }
    // Reached only through a break, with id still holding the failed lookup. If only the top bar
    // is missing, the message ends in its full resource name, in the package:id/topbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
