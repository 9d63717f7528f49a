/*
 * Wraps the chat_room_tab layout, whose LinearLayout root is exposed both as getRoot() and as
 * chatRoomTabFragment. inflate builds the tree and passes it to bind, which checks for null, casts
 * the root and stores it twice.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ChatRoomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chatRoomTabFragment;

    private ChatRoomTabBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout chatRoomTabFragment) {
        this.rootView = rootView;
        this.chatRoomTabFragment = chatRoomTabFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; adding to it is done by the branch below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_room_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field is the root itself; a root of another class throws ClassCastException.
        LinearLayout chatRoomTabFragment = (LinearLayout) rootView;
        return new ChatRoomTabBinding((LinearLayout) rootView, chatRoomTabFragment);
    }
}
