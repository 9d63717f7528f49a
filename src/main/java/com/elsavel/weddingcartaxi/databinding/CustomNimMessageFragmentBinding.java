/*
 * Binds the custom_nim_message_fragment layout, whose LinearLayout root holds a RecyclerView and
 * its FrameLayout container, plus a MsgBkImageView from the imported UI kit. It also holds
 * FrameLayouts layoutPlayAudio and teamNotifyBarPanel, and a Chronometer with a TextView inside a
 * LinearLayout container. inflate builds the tree and passes it to bind, which resolves eight
 * children by id in a fixed order. bind stops at the first missing child and throws a
 * NullPointerException naming it. messageActivityLayout is the root itself, so it and getRoot()
 * return the same object.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

public final class CustomNimMessageFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutPlayAudio;

    @NonNull
    public final MsgBkImageView messageActivityBackground;

    /**
     * Not a child: bind assigns the root to this field, so it holds the same view as rootView.
     */
    @NonNull
    public final LinearLayout messageActivityLayout;

    @NonNull
    public final FrameLayout messageActivityListViewContainer;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final FrameLayout teamNotifyBarPanel;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView timerTip;

    @NonNull
    public final LinearLayout timerTipContainer;

    private CustomNimMessageFragmentBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout layoutPlayAudio,
                                            @NonNull MsgBkImageView messageActivityBackground,
                                            @NonNull LinearLayout messageActivityLayout,
                                            @NonNull FrameLayout messageActivityListViewContainer,
                                            @NonNull RecyclerView messageListView,
                                            @NonNull FrameLayout teamNotifyBarPanel,
                                            @NonNull Chronometer timer, @NonNull TextView timerTip,
                                            @NonNull LinearLayout timerTipContainer) {
        this.rootView = rootView;
        this.layoutPlayAudio = layoutPlayAudio;
        this.messageActivityBackground = messageActivityBackground;
        this.messageActivityLayout = messageActivityLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.teamNotifyBarPanel = teamNotifyBarPanel;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent; the root comes back detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; the branch below does the adding and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_nim_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNimMessageFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookup order is layoutPlayAudio, message_activity_background,
            // message_activity_list_view_container, messageListView, team_notify_bar_panel, timer,
            // timer_tip, timer_tip_container. The error names the first one missing in this order.
            id = R.id.layoutPlayAudio;
            FrameLayout layoutPlayAudio = rootView.findViewById(id);
            if (layoutPlayAudio == null) {
                break missingId;
            }

            id = R.id.message_activity_background;
            // The view inflated for this id must be a MsgBkImageView or subclass; otherwise this
            // assignment throws ClassCastException instead of taking the missing-id path.
            MsgBkImageView messageActivityBackground = rootView.findViewById(id);
            if (messageActivityBackground == null) {
                break missingId;
            }

            // Taken from the root without a lookup, after the first two lookups pass; a root of
            // another class throws ClassCastException here.
            LinearLayout messageActivityLayout = (LinearLayout) rootView;

            id = R.id.message_activity_list_view_container;
            FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
            if (messageActivityListViewContainer == null) {
                break missingId;
            }

            id = R.id.messageListView;
            // Typed as an androidx RecyclerView, so the view under this id must be that class or a
            // subclass.
            RecyclerView messageListView = rootView.findViewById(id);
            if (messageListView == null) {
                break missingId;
            }

            id = R.id.team_notify_bar_panel;
            FrameLayout teamNotifyBarPanel = rootView.findViewById(id);
            if (teamNotifyBarPanel == null) {
                break missingId;
            }

            id = R.id.timer;
            // The Chronometer, timer_tip and timer_tip_container are each required; for example,
            // if only timer_tip is absent, the six earlier lookups succeed and the error names
            // timer_tip.
            Chronometer timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timer_tip;
            TextView timerTip = rootView.findViewById(id);
            if (timerTip == null) {
                break missingId;
            }

            id = R.id.timer_tip_container;
            // The last lookup; passing it means every required child was found.
            LinearLayout timerTipContainer = rootView.findViewById(id);
            if (timerTipContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with the root passed both as rootView and as
            // messageActivityLayout.
            return new CustomNimMessageFragmentBinding((LinearLayout) rootView, layoutPlayAudio,
                    messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
                    messageListView, teamNotifyBarPanel, timer, timerTip, timerTipContainer);
        }
        // id still holds the value set just before the failed lookup, so the message names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
