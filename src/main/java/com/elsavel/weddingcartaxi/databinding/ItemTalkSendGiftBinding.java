/*
 * Binds the image and four text views of the item_talk_send_gift layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass the root to bind. bind finds the
 * five children by id in order and returns a binding only if none is missing. A missing child ends
 * the labeled block early, and the exception message carries the resource name of the id that
 * failed.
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
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

/**
 * A view binding for the {@link LinearLayout} created from the {@code item_talk_send_gift.xml} file.
 */
public final class ItemTalkSendGiftBinding implements ViewBinding {
  /**
   * The LinearLayout type here must match the layout's top element, because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvSendStatus;

  private ItemTalkSendGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvSendStatus) {
    this.rootView = rootView;
    this.imageGift = imageGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSendStatus = tvSendStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not resolved into LayoutParams. The
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build LayoutParams, but attachToRoot stays false so the result is the item
    // root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_talk_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkSendGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The resource ids use underscore names such as image_gift, while the fields use camel case.
      // Each line here pairs the two, so both must change together.
      id = R.id.image_gift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_send_status;
      TextView tvSendStatus = rootView.findViewById(id);
      if (tvSendStatus == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTalkSendGiftBinding((LinearLayout) rootView, imageGift, tvGiftName, tvGiftNum,
          tvGiftPrice, tvSendStatus);
    }
    // The failing lookup's id, for instance R.id.tv_send_status, is converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
