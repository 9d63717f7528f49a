/*
 * Wraps the team message screen layout and exposes its app bar, toolbar, invalid-team tip, message
 * list, fragment container and several order and price text views as typed fields. Both inflate
 * methods lead to bind. bind checks twelve child IDs in a fixed order and builds an instance only
 * when every one resolves. A view in this layout becomes reachable here only when it has a field,
 * a lookup in bind and a constructor argument in the matching position.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimTeamMessageActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  @NonNull
  public final TextView linkTel;

  @NonNull
  public final RecyclerView list;

  /**
   * The element with ID message_fragment_container must be a LinearLayout or a subclass. Otherwise
   * assigning the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView packUp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvFavorable;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, which passes non-null values for every argument.
   */
  private NimTeamMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView invalidTeamText,
      @NonNull RelativeLayout invalidTeamTip, @NonNull TextView linkTel, @NonNull RecyclerView list,
      @NonNull LinearLayout messageFragmentContainer, @NonNull TextView order,
      @NonNull TextView packUp, @NonNull Toolbar toolbar, @NonNull TextView tvActuallyPaid,
      @NonNull TextView tvFavorable, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.linkTel = linkTel;
    this.list = list;
    this.messageFragmentContainer = messageFragmentContainer;
    this.order = order;
    this.packUp = packUp;
    this.toolbar = toolbar;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvFavorable = tvFavorable;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and false defers attaching to the attachToParent flag. When
    // that flag is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.nim_team_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      // Each failed lookup leaves id on the missing view. If app_bar_layout through linkTel
      // resolve but list does not, id is R.id.list, the remaining seven IDs are never searched,
      // and the exception names list.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.invalid_team_text;
      TextView invalidTeamText = rootView.findViewById(id);
      if (invalidTeamText == null) {
        break missingId;
      }

      id = R.id.invalid_team_tip;
      RelativeLayout invalidTeamTip = rootView.findViewById(id);
      if (invalidTeamTip == null) {
        break missingId;
      }

      id = R.id.linkTel;
      TextView linkTel = rootView.findViewById(id);
      if (linkTel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = rootView.findViewById(id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.packUp;
      TextView packUp = rootView.findViewById(id);
      if (packUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActuallyPaid;
      TextView tvActuallyPaid = rootView.findViewById(id);
      if (tvActuallyPaid == null) {
        break missingId;
      }

      id = R.id.tvFavorable;
      TextView tvFavorable = rootView.findViewById(id);
      if (tvFavorable == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The arguments follow the constructor's
      // alphabetical parameter order. Many of them are TextViews, so swapping two of them would
      // still compile but wire the wrong views to the wrong fields.
      return new NimTeamMessageActivityBinding((LinearLayout) rootView, appBarLayout,
          invalidTeamText, invalidTeamTip, linkTel, list, messageFragmentContainer, order, packUp,
          toolbar, tvActuallyPaid, tvFavorable, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
