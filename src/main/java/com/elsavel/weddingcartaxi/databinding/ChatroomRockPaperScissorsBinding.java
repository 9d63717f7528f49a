/*
 * Binds the chatroom_rock_paper_scissors layout, a LinearLayout root holding one ImageView with id
 * message_rock_paper_scissors_body. inflate builds the tree and hands it to bind. bind finds the
 * image and wraps it with the root, or throws a NullPointerException naming the missing id.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class ChatroomRockPaperScissorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView messageRockPaperScissorsBody;

    private ChatroomRockPaperScissorsBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView messageRockPaperScissorsBody) {
        this.rootView = rootView;
        this.messageRockPaperScissorsBody = messageRockPaperScissorsBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatroomRockPaperScissorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the returned root is detached and its layout_ attributes are
        // not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomRockPaperScissorsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so layout params match the parent's type while adding is done below;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.chatroom_rock_paper_scissors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomRockPaperScissorsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.message_rock_paper_scissors_body;
            // A null rootView fails at this call with a plain NullPointerException. The
            // root-only bindings (no lookups) instead throw with the message rootView.
            ImageView messageRockPaperScissorsBody = rootView.findViewById(id);
            if (messageRockPaperScissorsBody == null) {
                break missingId;
            }

            // The root is cast only after the image is found, so a root of the wrong class shows
            // up as ClassCastException only when the image exists.
            return new ChatroomRockPaperScissorsBinding((LinearLayout) rootView,
                    messageRockPaperScissorsBody);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
