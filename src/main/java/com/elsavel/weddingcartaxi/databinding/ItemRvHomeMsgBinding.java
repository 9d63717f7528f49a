/*
 * Binds the item_rv_home_msg layout, a LinearLayout root with a CircleImageView, a MsgView and two
 * TextViews, to public final fields. Creation runs inflate, then an optional addView on the
 * parent, then bind. bind resolves the four children in a fixed order and either builds the
 * binding or throws naming the first missing id.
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
import com.flyco.tablayout.widget.MsgView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRvHomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final MsgView msgNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvsubtitle;

  private ItemRvHomeMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImage,
      @NonNull MsgView msgNum, @NonNull TextView tvTitle, @NonNull TextView tvsubtitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.msgNum = msgNum;
    this.tvTitle = tvTitle;
    this.tvsubtitle = tvsubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_home_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      // findViewById is generic, so a view of another class under this id fails with a
      // ClassCastException at the assignment rather than coming back null.
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.msgNum;
      MsgView msgNum = rootView.findViewById(id);
      if (msgNum == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle; the lookup goes by id, so renaming the id
      // in the layout requires changing this line.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvsubtitle;
      TextView tvsubtitle = rootView.findViewById(id);
      if (tvsubtitle == null) {
        break missingId;
      }

      return new ItemRvHomeMsgBinding((LinearLayout) rootView, ivImage, msgNum, tvTitle,
          tvsubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
