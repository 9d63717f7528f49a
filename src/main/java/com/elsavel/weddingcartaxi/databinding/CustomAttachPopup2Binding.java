/*
 * Binds the custom_attach_popup2 layout, a LinearLayout root with two TextViews, tvHotline and
 * tvOnlineCustomerService. inflate creates the tree and passes it to bind. bind looks both up in
 * that order and throws a NullPointerException naming the first one that is absent.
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

public final class CustomAttachPopup2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHotline;

    @NonNull
    public final TextView tvOnlineCustomerService;

    private CustomAttachPopup2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvHotline,
                                      @NonNull TextView tvOnlineCustomerService) {
        this.rootView = rootView;
        this.tvHotline = tvHotline;
        this.tvOnlineCustomerService = tvOnlineCustomerService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAttachPopup2Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root whose layout_ attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAttachPopup2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so layout params are built for the parent type while the branch below
        // does the adding; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.custom_attach_popup2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAttachPopup2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // These ids use camel case as written in the layout, unlike the snake_case ids in the
            // other bindings; the R field name must match exactly.
            id = R.id.tvHotline;
            TextView tvHotline = rootView.findViewById(id);
            if (tvHotline == null) {
                break missingId;
            }

            // If both text views are missing, the error names only tvHotline, because the first
            // failed lookup breaks out.
            id = R.id.tvOnlineCustomerService;
            TextView tvOnlineCustomerService = rootView.findViewById(id);
            if (tvOnlineCustomerService == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass; a non-LinearLayout root throws
            // ClassCastException here.
            return new CustomAttachPopup2Binding((LinearLayout) rootView, tvHotline,
                    tvOnlineCustomerService);
        }
        // id holds the id of the lookup that failed; getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
