/*
 * Wraps the chat_room_message_tab layout and exposes its LinearLayout root twice, as getRoot() and
 * as chatRoomMessageLayout, both the same object. inflate builds the tree and passes it to bind,
 * which only checks for null and casts.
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

public final class ChatRoomMessageTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chatRoomMessageLayout;

    private ChatRoomMessageTabBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout chatRoomMessageLayout) {
        this.rootView = rootView;
        this.chatRoomMessageLayout = chatRoomMessageLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached from any parent, so layout_ attributes of the root are not
        // applied to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomMessageTabBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to build matching layout params; attaching happens below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.chat_room_message_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomMessageTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // bind does no lookup: the field is the root itself, and a root that is not a LinearLayout
        // throws ClassCastException.
        LinearLayout chatRoomMessageLayout = (LinearLayout) rootView;
        return new ChatRoomMessageTabBinding((LinearLayout) rootView, chatRoomMessageLayout);
    }
}
