/*
 * Wraps the chat_room_barrage layout in typed references to a RelativeLayout root and the
 * BarrageSurfaceView found under the barrage_view id. inflate creates the tree and ends in bind.
 * bind either returns a binding holding the surface view or throws an exception naming the missing
 * id.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.netease.nim.uikit.common.ui.barrage.BarrageSurfaceView;

public final class ChatRoomBarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarrageSurfaceView barrageView;

  private ChatRoomBarrageBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageSurfaceView barrageView) {
    this.rootView = rootView;
    this.barrageView = barrageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding to it waits for the attachToParent check,
    // so a null parent with attach true fails there.
    View root = inflater.inflate(R.layout.chat_room_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBarrageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrage_view;
      // The result is cast on assignment. A view under barrage_view that is not a
      // BarrageSurfaceView throws ClassCastException instead of being reported as missing.
      BarrageSurfaceView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      return new ChatRoomBarrageBinding((RelativeLayout) rootView, barrageView);
    }
    // Only reachable when barrage_view was not found. The resource name gives the readable form of
    // that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
