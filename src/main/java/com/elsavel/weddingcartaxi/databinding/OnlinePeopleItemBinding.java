/*
 * Wraps the online people row layout and exposes an identity image, a ChatRoomImageView head and a
 * name text as typed fields. The inflate methods produce the root view and hand it to bind. bind
 * resolves the three children in order and either returns an instance with every field non-null or
 * throws naming the first missing ID.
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
import com.elsavel.weddingcartaxi.chat.chatroom.widget.ChatRoomImageView;

public final class OnlinePeopleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView identityImage;

  /**
   * The element with ID user_head must be a ChatRoomImageView or a subclass, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ChatRoomImageView userHead;

  @NonNull
  public final TextView userName;

  private OnlinePeopleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView identityImage, @NonNull ChatRoomImageView userHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.identityImage = identityImage;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the row has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, and addView runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.online_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePeopleItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.identity_image;
      ImageView identityImage = rootView.findViewById(id);
      // If identity_image resolves but user_head does not, id ends as R.id.user_head, user_name is
      // never searched, and the message names user_head.
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.user_head;
      ChatRoomImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a RelativeLayout.
      return new OnlinePeopleItemBinding((RelativeLayout) rootView, identityImage, userHead,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
