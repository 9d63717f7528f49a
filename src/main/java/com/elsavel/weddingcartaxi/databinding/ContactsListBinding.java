/*
 * Wraps the contacts_list layout and exposes its LinearLayout root as both getRoot() and
 * contactFragment, one object. inflate builds the tree and passes it to bind, which only rejects
 * null and casts.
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

public final class ContactsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contactFragment;

    private ContactsListBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout contactFragment) {
        this.rootView = rootView;
        this.contactFragment = contactFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached and its layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view is added below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactsListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the field aliases the root, and a root of another class throws
        // ClassCastException.
        LinearLayout contactFragment = (LinearLayout) rootView;
        return new ContactsListBinding((LinearLayout) rootView, contactFragment);
    }
}
