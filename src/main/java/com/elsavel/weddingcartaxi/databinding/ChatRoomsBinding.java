/*
 * Binds the chat_rooms layout: a RelativeLayout root holding a TextView, a RecyclerView and a
 * PullToRefreshLayout from the imported UI kit. inflate creates the tree and hands it to bind,
 * which looks the three children up in a fixed order. It stops at the first one absent and reports
 * its resource name in a NullPointerException. rlRoot is not looked up but is the root itself, so
 * rlRoot and getRoot() return the same object.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;

public final class ChatRoomsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView independent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final PullToRefreshLayout swipeRefresh;

    private ChatRoomsBinding(@NonNull RelativeLayout rootView, @NonNull TextView independent,
                             @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRoot,
                             @NonNull PullToRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.independent = independent;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut without a parent; the root is returned detached and its layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params match its type; the branch below does the
        // adding and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_rooms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the order independent, recycler_view, swipe_refresh. If the second
            // and third are both missing, only recycler_view appears in the error.
            id = R.id.independent;
            TextView independent = rootView.findViewById(id);
            if (independent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it cannot be missing. A root of another
            // class throws ClassCastException here, after the first two lookups have passed.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.swipe_refresh;
            // The view found under swipe_refresh must be a PullToRefreshLayout or subclass, or
            // this assignment throws ClassCastException rather than breaking out.
            PullToRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new ChatRoomsBinding((RelativeLayout) rootView, independent, recyclerView, rlRoot,
                    swipeRefresh);
        }
        // id holds the last value assigned before the break, which is the id of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
