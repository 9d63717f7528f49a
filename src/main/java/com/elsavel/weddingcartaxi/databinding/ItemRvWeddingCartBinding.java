/*
 * Binds the nine views of the item_rv_wedding_cart layout to final fields, so code filling a list
 * row can set text and images directly. inflate creates the layout and hands the root to bind;
 * bind alone serves roots that were inflated elsewhere. Lookups run in a fixed order. The first
 * one that returns null leaves its id in the shared variable and jumps to the error path, which
 * throws a NullPointerException with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

/**
 * A view binding for the {@link ViewGroup} created from the {@code item_rv_wedding_cart.xml} file.
 */
public final class ItemRvWeddingCartBinding implements ViewBinding {
  /**
   * Reached only through getRoot. The ConstraintLayout type is enforced by the cast in bind, not
   * by the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final LinearLayout llFollowTheCar;

  @NonNull
  public final TextView tvFollowTheCar;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvlable;

  private ItemRvWeddingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMain, @NonNull LinearLayout llExplanation,
      @NonNull LinearLayout llFollowTheCar, @NonNull TextView tvFollowTheCar,
      @NonNull TextView tvHead, @NonNull TextView tvLeader, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvlable) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.llExplanation = llExplanation;
    this.llFollowTheCar = llFollowTheCar;
    this.tvFollowTheCar = tvFollowTheCar;
    this.tvHead = tvHead;
    this.tvLeader = tvLeader;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvlable = tvlable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWeddingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore gets no LayoutParams from
    // a container, and the caller is responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWeddingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself is returned. attaching happens
    // afterwards through addView, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_rv_wedding_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWeddingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent:
      // only the first null is named.
      id = R.id.imageMain;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.llExplanation;
      LinearLayout llExplanation = rootView.findViewById(id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.llFollowTheCar;
      LinearLayout llFollowTheCar = rootView.findViewById(id);
      if (llFollowTheCar == null) {
        break missingId;
      }

      id = R.id.tvFollowTheCar;
      TextView tvFollowTheCar = rootView.findViewById(id);
      if (tvFollowTheCar == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The field tvTitle is filled from R.id.tv_title, not from an id spelled like the field.
      // Renaming the view id in the layout means changing this line.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvlable;
      TextView tvlable = rootView.findViewById(id);
      if (tvlable == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemRvWeddingCartBinding((ConstraintLayout) rootView, imageMain, llExplanation,
          llFollowTheCar, tvFollowTheCar, tvHead, tvLeader, tvPrice, tvTitle, tvlable);
    }
    // id still holds the value set just before the failing lookup, so the exception names that
    // view, for example the tvPrice entry if R.id.tvPrice was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
