/*
 * Binds the item_rv_home_recommend layout, a ConstraintLayout root with one ImageView and six
 * TextViews, to public final fields. inflate creates the tree, attaches it to a parent only when
 * asked, and defers to bind. bind looks up the seven children in field order and either returns
 * the filled binding or throws naming the first id not found.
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

public final class ItemRvHomeRecommendBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvtime;

  private ItemRvHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvRecommendation,
      @NonNull TextView tvintroduction, @NonNull TextView tvmoney, @NonNull TextView tvmore,
      @NonNull TextView tvname, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvRecommendation = tvRecommendation;
    this.tvintroduction = tvintroduction;
    this.tvmoney = tvmoney;
    this.tvmore = tvmore;
    this.tvname = tvname;
    this.tvtime = tvtime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_rv_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after a break id names the child whose lookup came back null,
    // for example tvtime when only that one is absent.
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

      id = R.id.tvtime;
      TextView tvtime = rootView.findViewById(id);
      if (tvtime == null) {
        break missingId;
      }

      // This line is reached only when all seven views were found; the root cast assumes a
      // ConstraintLayout.
      return new ItemRvHomeRecommendBinding((ConstraintLayout) rootView, imageView,
          tvRecommendation, tvintroduction, tvmoney, tvmore, tvname, tvtime);
    }
    // getResourceName renders the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
