/*
 * Binds the func_contacts_item layout, whose RelativeLayout root must hold a divider view, an
 * ImageView and two TextViews. inflate builds the view and hands it to bind, which finds the four
 * views by ID and throws at the first missing one. The binding then keeps those references for its
 * whole life.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class FuncContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast error.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tabNewMsgLabel;

  @NonNull
  public final TextView tvFuncName;

  private FuncContactsItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView imgHead, @NonNull TextView tabNewMsgLabel, @NonNull TextView tvFuncName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.tabNewMsgLabel = tabNewMsgLabel;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.func_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncContactsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The field name and the resource ID differ in form. The lookup depends only on
      // R.id.img_head, so renaming the field leaves it working, but renaming the ID in the layout
      // does not.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tab_new_msg_label;
      TextView tabNewMsgLabel = rootView.findViewById(id);
      if (tabNewMsgLabel == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      TextView tvFuncName = rootView.findViewById(id);
      if (tvFuncName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FuncContactsItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          tabNewMsgLabel, tvFuncName);
    }
    // The message names the first missing view in lookup order. With tab_new_msg_label and
    // tv_func_name both absent, it reports tab_new_msg_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
