/*
 * Wraps the robot list item layout so callers reach its avatar, name and online-state views
 * through typed fields instead of repeated lookups. Both inflate methods end in bind, which
 * callers can also call directly on a view that is already inflated. bind looks up each child and
 * builds an instance only when all three are found.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimRobotListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's top element
   * must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView robotAvatar;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final TextView robotOnlineState;

  private NimRobotListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView robotAvatar, @NonNull TextView robotName,
      @NonNull TextView robotOnlineState) {
    this.rootView = rootView;
    this.robotAvatar = robotAvatar;
    this.robotName = robotName;
    this.robotOnlineState = robotOnlineState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRobotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRobotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached so attachToParent alone decides. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.nim_robot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRobotListItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.robot_avatar;
      HeadImageView robotAvatar = rootView.findViewById(id);
      // Lookups run in field order and stop at the first miss. If robot_avatar is found but
      // robot_name is not, id ends as R.id.robot_name, robot_online_state is never searched, and
      // the message names robot_name.
      if (robotAvatar == null) {
        break missingId;
      }

      id = R.id.robot_name;
      TextView robotName = rootView.findViewById(id);
      if (robotName == null) {
        break missingId;
      }

      id = R.id.robot_online_state;
      TextView robotOnlineState = rootView.findViewById(id);
      if (robotOnlineState == null) {
        break missingId;
      }

      return new NimRobotListItemBinding((RelativeLayout) rootView, robotAvatar, robotName,
          robotOnlineState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
