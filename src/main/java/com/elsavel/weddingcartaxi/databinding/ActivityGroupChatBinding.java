/*
 * View binding for a layout with one FrameLayout under a LinearLayout root. bind finds that frame
 * by id and throws if it is absent; the inflate overloads inflate without attaching, add the root
 * to the parent only when asked, then call bind.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

/**
 * Binding for R.layout.activity_group_chat: the container of the recent conversations list.
 */
public final class ActivityGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messagesFragment;

  private ActivityGroupChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout messagesFragment) {
    this.rootView = rootView;
    this.messagesFragment = messagesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; a failed lookup throws right here, naming the
    // id by its resource name.
    int id = R.id.messages_fragment;
    FrameLayout messagesFragment = rootView.findViewById(id);
    if (messagesFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityGroupChatBinding((LinearLayout) rootView, messagesFragment);
  }
}
