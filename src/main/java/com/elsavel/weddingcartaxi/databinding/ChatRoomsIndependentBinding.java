/*
 * Binds the chat_rooms_independent layout, a RelativeLayout root with three EditText fields
 * (account, independent, pwd), a nested RelativeLayout and a TextView. inflate creates the tree
 * and passes it to bind. bind looks up the five children in field order, stops at the first
 * missing one and throws a NullPointerException carrying that view's resource name. rlRoot is the
 * root itself rather than a child, so it always equals getRoot().
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ChatRoomsIndependentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText account;

    /**
     * Typed EditText here, while ChatRoomsBinding binds the same R.id.independent as a TextView;
     * each binding follows the view class in its own layout.
     */
    @NonNull
    public final EditText independent;

    /**
     * A child found by id, unlike rlRoot, so it is a different RelativeLayout from the root.
     */
    @NonNull
    public final RelativeLayout messageFragmentContainer;

    @NonNull
    public final EditText pwd;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView roomList;

    private ChatRoomsIndependentBinding(@NonNull RelativeLayout rootView, @NonNull EditText account,
                                        @NonNull EditText independent,
                                        @NonNull RelativeLayout messageFragmentContainer,
                                        @NonNull EditText pwd, @NonNull RelativeLayout rlRoot,
                                        @NonNull TextView roomList) {
        this.rootView = rootView;
        this.account = account;
        this.independent = independent;
        this.messageFragmentContainer = messageFragmentContainer;
        this.pwd = pwd;
        this.rlRoot = rlRoot;
        this.roomList = roomList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomsIndependentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomsIndependentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params only; the view is added below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_rooms_independent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomsIndependentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.account;
            // findViewById is generic, so its result is cast at this assignment. A view with this
            // id of another class throws ClassCastException instead of reaching the missing-id
            // path.
            EditText account = rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }

            id = R.id.independent;
            EditText independent = rootView.findViewById(id);
            if (independent == null) {
                break missingId;
            }

            id = R.id.message_fragment_container;
            RelativeLayout messageFragmentContainer = rootView.findViewById(id);
            if (messageFragmentContainer == null) {
                break missingId;
            }

            id = R.id.pwd;
            EditText pwd = rootView.findViewById(id);
            if (pwd == null) {
                break missingId;
            }

            // The root cast runs after four lookups have passed, so a non-RelativeLayout root is
            // reported only when those children exist.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // Checked last. For example, if only room_list is absent, all four earlier lookups
            // succeed and the error names room_list.
            id = R.id.room_list;
            TextView roomList = rootView.findViewById(id);
            if (roomList == null) {
                break missingId;
            }

            return new ChatRoomsIndependentBinding((RelativeLayout) rootView, account, independent,
                    messageFragmentContainer, pwd, rlRoot, roomList);
        }
        // id is whichever id was assigned just before the failing lookup, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
