/*
 * Holds final references to the nine views of the item_rv_shopping_cart layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was already inflated. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that came back null. The private constructor sets each
 * field once, so a binding always reflects the one view tree it was built from.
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
import com.fenvenor.widget.AmountView;

/**
 * A view binding for the {@link ViewGroup} created from the {@code item_rv_shopping_cart.xml} file.
 */
public final class ItemRvShoppingCartBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from com.fenvenor.widget. findViewById is generic, so a view of another class
   * under this id throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView imageChoose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvintroduction;

  @NonNull
  public final TextView tvmoney;

  @NonNull
  public final TextView tvname;

  private ItemRvShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountView amountView, @NonNull ImageView imageChoose,
      @NonNull ImageView imageView, @NonNull LinearLayout llContent,
      @NonNull TextView tvRecommendation, @NonNull TextView tvintroduction,
      @NonNull TextView tvmoney, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.imageChoose = imageChoose;
    this.imageView = imageView;
    this.llContent = llContent;
    this.tvRecommendation = tvRecommendation;
    this.tvintroduction = tvintroduction;
    this.tvmoney = tvmoney;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams by
    // a parent, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout root rather
    // than the parent; parent only supplies matching LayoutParams. When attachToParent is true the
    // root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.amountView;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.imageChoose;
      ImageView imageChoose = rootView.findViewById(id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = rootView.findViewById(id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvintroduction;
      TextView tvintroduction = rootView.findViewById(id);
      if (tvintroduction == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = rootView.findViewById(id);
      if (tvmoney == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // Every findViewById above searched the whole subtree under rootView, including rootView
      // itself. The cast here needs that root to be a ConstraintLayout.
      return new ItemRvShoppingCartBinding((ConstraintLayout) rootView, amountView, imageChoose,
          imageView, llContent, tvRecommendation, tvintroduction, tvmoney, tvname);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // the tvmoney lookup failed, id still holds R.id.tvmoney and the message carries that name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
