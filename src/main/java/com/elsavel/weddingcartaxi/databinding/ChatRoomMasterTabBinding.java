/*
 * Wraps the chat_room_master_tab layout so callers get its root as a typed LinearLayout. inflate
 * creates the view tree and hands it to bind, which rejects null and builds the holder. The layout
 * needs no child lookups, so masterTab and rootView hold the same view.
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

public final class ChatRoomMasterTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout masterTab;

    private ChatRoomMasterTabBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout masterTab) {
        this.rootView = rootView;
        this.masterTab = masterTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root's layout params be built for that
        // parent type, while adding is left to the branch below. attachToParent true requires a
        // non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.chat_room_master_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomMasterTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        LinearLayout masterTab = (LinearLayout) rootView;
        return new ChatRoomMasterTabBinding((LinearLayout) rootView, masterTab);
    }
}
