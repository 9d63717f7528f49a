/*
 * Wraps the chat_room_item layout in typed references to a LinearLayout root, a cover ImageView
 * and two TextViews, tvName and tvOnlineCount. inflate creates the tree and finishes in bind. bind
 * checks the three children in order and either builds the binding or throws an exception naming
 * the first missing id.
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

public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCount;

  /**
   * Private, so every instance comes from bind with all three child references already checked
   * against null.
   */
  private ChatRoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView tvName, @NonNull TextView tvOnlineCount) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Only the explicit addView below
    // attaches the root, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run cover_image, then tv_name, then tv_online_count. With cover_image absent, the
      // later two are never searched.
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the item layout root to be a LinearLayout,
      // and any other type throws ClassCastException.
      return new ChatRoomItemBinding((LinearLayout) rootView, coverImage, tvName, tvOnlineCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
