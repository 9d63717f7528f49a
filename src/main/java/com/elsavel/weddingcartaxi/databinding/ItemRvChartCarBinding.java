/*
 * Wraps the item_rv_chart_car layout, a ConstraintLayout root with one ImageView and five
 * TextViews, in an object whose public final fields point at those views. Callers either inflate a
 * fresh copy, with or without a parent, or bind an already inflated root. Both paths run bind,
 * which resolves the six children in field order and either returns a complete binding or throws.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ItemRvChartCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvintroduction;

  @NonNull
  public final TextView tvmoney;

  @NonNull
  public final TextView tvmore;

  @NonNull
  public final TextView tvname;

  private ItemRvChartCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvRecommendation, @NonNull TextView tvintroduction,
      @NonNull TextView tvmoney, @NonNull TextView tvmore, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvRecommendation = tvRecommendation;
    this.tvintroduction = tvintroduction;
    this.tvmoney = tvmoney;
    this.tvmore = tvmore;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChartCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChartCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // root while leaving the decision to attach with the caller; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_rv_chart_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChartCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still holds
    // the one that failed. With tvmoney and tvname both absent, for example, the message names
    // tvmoney because it is checked first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.tvmore;
      TextView tvmore = rootView.findViewById(id);
      if (tvmore == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemRvChartCarBinding((ConstraintLayout) rootView, imageView, tvRecommendation,
          tvintroduction, tvmoney, tvmore, tvname);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
