/*
 * Binds the chat_room_tab_layout view tree, whose LinearLayout root must contain a TextView with
 * id tab_title_label. inflate builds the tree and passes it to bind. bind finds the label and
 * returns the holder, or throws a NullPointerException naming the id's resource name.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ChatRoomTabLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabTitleLabel;

    private ChatRoomTabLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView tabTitleLabel) {
        this.rootView = rootView;
        this.tabTitleLabel = tabTitleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so layout params are built for the parent type while adding is done
        // explicitly below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_room_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomTabLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.tab_title_label;
            // findViewById searches the root and all its descendants, so the label may sit at any
            // depth.
            TextView tabTitleLabel = rootView.findViewById(id);
            if (tabTitleLabel == null) {
                break missingId;
            }

            // The root is cast only after the label is found, so a missing label is reported
            // before a root of the wrong class would throw ClassCastException.
            return new ChatRoomTabLayoutBinding((LinearLayout) rootView, tabTitleLabel);
        }
        // Reached only through the break. id still holds tab_title_label, the only lookup, and
        // getResourceName turns it into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
