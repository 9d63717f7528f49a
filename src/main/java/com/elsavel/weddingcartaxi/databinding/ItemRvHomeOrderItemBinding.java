/*
 * Binds the item_rv_home_order_item layout, a ConstraintLayout root holding one CircleImageView
 * and eight TextViews, to public final fields so a caller can set each one directly. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the nine children one after another
 * in field order and returns a complete binding when all are found; otherwise it jumps past the
 * constructor call to throw. No field is null in a returned binding.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRvHomeOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tvCheInfo;

  @NonNull
  public final TextView tvGrabAnOrder;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvhunqi;

  @NonNull
  public final TextView tvmoney;

  @NonNull
  public final TextView tvmore;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvyongcheshijian;

  private ItemRvHomeOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView tvCheInfo, @NonNull TextView tvGrabAnOrder,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvhunqi, @NonNull TextView tvmoney,
      @NonNull TextView tvmore, @NonNull TextView tvname, @NonNull TextView tvyongcheshijian) {
    this.rootView = rootView;
    this.image = image;
    this.tvCheInfo = tvCheInfo;
    this.tvGrabAnOrder = tvGrabAnOrder;
    this.tvReleaseTime = tvReleaseTime;
    this.tvhunqi = tvhunqi;
    this.tvmoney = tvmoney;
    this.tvmore = tvmore;
    this.tvname = tvname;
    this.tvyongcheshijian = tvyongcheshijian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given: the parent only supplies layout
    // params, and addView below attaches when asked, which fails with a null parent.
    View root = inflater.inflate(R.layout.item_rv_home_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so a layout missing both tvReleaseTime
    // and tvmore reports only tvReleaseTime; later ids are not checked.
    missingId: {
      id = R.id.image;
      // findViewById matches the root itself or any descendant and returns null when none carries
      // the id.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvCheInfo;
      TextView tvCheInfo = rootView.findViewById(id);
      if (tvCheInfo == null) {
        break missingId;
      }

      id = R.id.tvGrabAnOrder;
      TextView tvGrabAnOrder = rootView.findViewById(id);
      if (tvGrabAnOrder == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvhunqi;
      TextView tvhunqi = rootView.findViewById(id);
      if (tvhunqi == null) {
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

      id = R.id.tvyongcheshijian;
      TextView tvyongcheshijian = rootView.findViewById(id);
      if (tvyongcheshijian == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; since the cast comes after all nine lookups, a
      // missing child is reported before a wrong root type.
      return new ItemRvHomeOrderItemBinding((ConstraintLayout) rootView, image, tvCheInfo,
          tvGrabAnOrder, tvReleaseTime, tvhunqi, tvmoney, tvmore, tvname, tvyongcheshijian);
    }
    // The message joins a fixed prefix with the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
