/*
 * View binding for a two-choice layout: bind looks up both TextViews by id and wraps them together
 * with the root, which must be a LinearLayout. The inflate overloads always inflate without
 * attaching, add the root to the parent only when asked, then pass it to bind.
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

/**
 * Binding for R.layout.activity_choose_a_role: the customer and car-owner choices, both calling chooseIdentity from the layout.
 */
public final class ActivityChooseARoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIamCarOwner;

  @NonNull
  public final TextView tvIamUser;

  /**
   * Private, so instances come only from bind or the inflate overloads.
   */
  private ActivityChooseARoleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIamCarOwner, @NonNull TextView tvIamUser) {
    this.rootView = rootView;
    this.tvIamCarOwner = tvIamCarOwner;
    this.tvIamUser = tvIamUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseARoleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so no layout params from a parent are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseARoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_a_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseARoleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.tvIamCarOwner;
      TextView tvIamCarOwner = rootView.findViewById(id);
      if (tvIamCarOwner == null) {
        break missingId;
      }

      id = R.id.tvIamUser;
      TextView tvIamUser = rootView.findViewById(id);
      if (tvIamUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityChooseARoleBinding((LinearLayout) rootView, tvIamCarOwner, tvIamUser);
    }
    // getResourceName turns the int id into its full resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
