/*
 * Binds the item_dialog_gift_list layout, whose RelativeLayout root holds two images, the ll_title
 * LinearLayout, the rl_select_gift RelativeLayout and a number text. The root is stored twice, as
 * rootView and as selectPlan. inflate passes the built tree to bind, which looks up five children
 * by ID. bind fails fast with a NullPointerException naming the first missing one.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ItemDialogGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final ImageView iconSelectGift;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlSelectGift;

  /**
   * Not a child: bind sets this to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout selectPlan;

  @NonNull
  public final TextView tvNum;

  private ItemDialogGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconGift,
      @NonNull ImageView iconSelectGift, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlSelectGift, @NonNull RelativeLayout selectPlan,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.iconGift = iconGift;
    this.iconSelectGift = iconSelectGift;
    this.llTitle = llTitle;
    this.rlSelectGift = rlSelectGift;
    this.selectPlan = selectPlan;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached through addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run icon_gift, icon_select_gift, ll_title, rl_select_gift, tv_num. selectPlan needs
    // no check because it comes from the root.
    missingId: {
      id = R.id.icon_gift;
      ImageView iconGift = rootView.findViewById(id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.icon_select_gift;
      ImageView iconSelectGift = rootView.findViewById(id);
      if (iconSelectGift == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_select_gift;
      RelativeLayout rlSelectGift = rootView.findViewById(id);
      if (rlSelectGift == null) {
        break missingId;
      }

      // The root is cast rather than searched, so selectPlan can never be null, but a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout selectPlan = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemDialogGiftListBinding((RelativeLayout) rootView, iconGift, iconSelectGift,
          llTitle, rlSelectGift, selectPlan, tvNum);
    }
    // id names the view whose lookup broke out of the block. With tv_num missing and the rest
    // present, tv_num's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
