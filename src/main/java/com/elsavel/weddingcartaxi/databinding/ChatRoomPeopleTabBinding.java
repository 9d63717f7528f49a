/*
 * Wraps the chat_room_people_tab layout, whose LinearLayout root is also exposed as
 * onlinePeopleTab. inflate creates the tree and hands it to bind; bind rejects null, casts the
 * root and stores it in both fields.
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

public final class ChatRoomPeopleTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout onlinePeopleTab;

    private ChatRoomPeopleTabBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout onlinePeopleTab) {
        this.rootView = rootView;
        this.onlinePeopleTab = onlinePeopleTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomPeopleTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root comes back unattached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the view can be added explicitly below; with attachToParent true
        // the parent must not be null.
        View root = inflater.inflate(R.layout.chat_room_people_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomPeopleTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field aliases the root, so changes through either reference affect the same view; a
        // non-LinearLayout root throws ClassCastException.
        LinearLayout onlinePeopleTab = (LinearLayout) rootView;
        return new ChatRoomPeopleTabBinding((LinearLayout) rootView, onlinePeopleTab);
    }
}
