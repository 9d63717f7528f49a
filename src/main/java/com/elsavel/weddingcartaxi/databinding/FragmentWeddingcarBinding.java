/*
 * Gives typed access to the seven required views of the fragment_weddingcar layout, which has a
 * LinearLayout root. Among them are a SlidingTabLayout and a ViewPager. Linking those two is left
 * to the caller, since bind only finds and stores them. Both inflate overloads build the tree and
 * pass its root to bind. bind checks each ID in order and throws at the first missing one, so no
 * binding is ever returned with a null field.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.weddingcartaxi.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenvenor.widget.TopBar;

public final class FragmentWeddingcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this ID may be a TextView or any subclass of it, such as
   * EditText.
   */
  @NonNull
  public final TextView editSeacher;

  @NonNull
  public final FrameLayout flCity;

  /**
   * Stored separately from viewpager; nothing here connects the tabs to the pages.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCity;

  /**
   * Holds an ImageView despite the tv prefix. The layout's view under this ID must be an ImageView
   * or a subclass, or the lookup in bind throws a cast error.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private FragmentWeddingcarBinding(@NonNull LinearLayout rootView, @NonNull TextView editSeacher,
      @NonNull FrameLayout flCity, @NonNull SlidingTabLayout tabLayout, @NonNull TopBar topbar,
      @NonNull TextView tvCity, @NonNull ImageView tvMore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.editSeacher = editSeacher;
    this.flCity = flCity;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvCity = tvCity;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeddingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeddingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done after inflation
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weddingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeddingcarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's ID in place. With both
    // tvCity and viewpager absent, the exception names tvCity, because it is checked earlier.
    missingId: {
      id = R.id.editSeacher;
      TextView editSeacher = rootView.findViewById(id);
      if (editSeacher == null) {
        break missingId;
      }

      id = R.id.flCity;
      FrameLayout flCity = rootView.findViewById(id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentWeddingcarBinding((LinearLayout) rootView, editSeacher, flCity, tabLayout,
          topbar, tvCity, tvMore, viewpager);
    }
    // getResourceName converts the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
