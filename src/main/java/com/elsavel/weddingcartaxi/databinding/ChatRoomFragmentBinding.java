/*
 * Wraps the chat_room_fragment layout in typed references to a LinearLayout root and seven
 * children. These are a back arrow, a ViewStub, a PagerSlidingTabStrip, an image, a ViewPager, an
 * online-status TextView and a FrameLayout. inflate builds the tree and delegates to bind. bind
 * looks each child up in declared order and throws an exception naming the first one it cannot
 * find. The ViewStub is stored as the stub itself, not as whatever layout it later inflates.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.weddingcartaxi.R;
import com.elsavel.weddingcartaxi.chat.common.ui.viewpager.PagerSlidingTabStrip;

public final class ChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Refers to the stub, not to its inflated content. Once the stub is inflated, it is removed from
   * the view tree and this reference no longer sits in the hierarchy.
   */
  @NonNull
  public final ViewStub barrageViewStub;

  @NonNull
  public final PagerSlidingTabStrip chatRoomTabs;

  @NonNull
  public final ImageView chatRoomView;

  @NonNull
  public final ViewPager chatRoomViewpager;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final FrameLayout viewLayout;

  private ChatRoomFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ViewStub barrageViewStub, @NonNull PagerSlidingTabStrip chatRoomTabs,
      @NonNull ImageView chatRoomView, @NonNull ViewPager chatRoomViewpager,
      @NonNull TextView onlineStatus, @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.barrageViewStub = barrageViewStub;
    this.chatRoomTabs = chatRoomTabs;
    this.chatRoomView = chatRoomView;
    this.chatRoomViewpager = chatRoomViewpager;
    this.onlineStatus = onlineStatus;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below is the only place the root joins parent, and
    // it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.barrage_view_stub;
      // A ViewStub is found only while it is still in the tree. Calling bind after the stub has
      // been inflated makes this lookup return null, and the exception names barrage_view_stub.
      ViewStub barrageViewStub = rootView.findViewById(id);
      if (barrageViewStub == null) {
        break missingId;
      }

      id = R.id.chat_room_tabs;
      // Assigning the result casts it to PagerSlidingTabStrip, so a view of another class under
      // this id throws ClassCastException.
      PagerSlidingTabStrip chatRoomTabs = rootView.findViewById(id);
      if (chatRoomTabs == null) {
        break missingId;
      }

      id = R.id.chat_room_view;
      ImageView chatRoomView = rootView.findViewById(id);
      if (chatRoomView == null) {
        break missingId;
      }

      // The layout must have a ViewPager at this id. A missing one stops the search before
      // online_status and view_layout are checked.
      id = R.id.chat_room_viewpager;
      ViewPager chatRoomViewpager = rootView.findViewById(id);
      if (chatRoomViewpager == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.view_layout;
      FrameLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every public field is non-null. The
      // root must be a LinearLayout for the cast.
      return new ChatRoomFragmentBinding((LinearLayout) rootView, backArrow, barrageViewStub,
          chatRoomTabs, chatRoomView, chatRoomViewpager, onlineStatus, viewLayout);
    }
    // id still holds the failing lookup. If the tab strip is the only child missing, the message
    // names chat_room_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
