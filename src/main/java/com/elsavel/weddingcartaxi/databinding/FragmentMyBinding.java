/*
 * Gives typed access to the required views of the fragment_my layout, so callers skip repeated
 * lookups by ID. Both inflate overloads build the view tree and hand its root to bind. bind can
 * also be called directly on a root inflated elsewhere. bind finds each view, wraps the eleven
 * included sub-layouts in their own binding objects, and then calls the private constructor. All
 * references are final and set once, so a binding stays tied to the single view tree it was built
 * from. If any view is absent, bind throws before an instance exists, so a caller never gets a
 * half-filled binding.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it receives to FrameLayout. A root of any
   * other class fails at that cast, before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgimage;

  /**
   * Holds a binding object, not a raw view. coupon, myCar, myCommission, overage, score and
   * securityDeposit are separate instances of the same class, each bound to a different included
   * view, so identical child fields on them reach different widgets.
   */
  @NonNull
  public final ItemRvMyFunBinding coupon;

  @NonNull
  public final TextView gywm;

  @NonNull
  public final CircleImageView headerView;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ItemRvMyFunBinding myCar;

  @NonNull
  public final ItemRvMyFunBinding myCommission;

  /**
   * orderCompleted and the four other order fields share the ItemOrderTypeBinding class, but each
   * instance wraps only its own included view.
   */
  @NonNull
  public final ItemOrderTypeBinding orderCompleted;

  @NonNull
  public final ItemOrderTypeBinding orderOrderReceived;

  @NonNull
  public final ItemOrderTypeBinding orderProcessing;

  @NonNull
  public final ItemOrderTypeBinding orderToBePaid;

  @NonNull
  public final ItemOrderTypeBinding orderUnpaid;

  @NonNull
  public final ItemRvMyFunBinding overage;

  @NonNull
  public final ItemRvMyFunBinding score;

  @NonNull
  public final ItemRvMyFunBinding securityDeposit;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView yjfk;

  /**
   * Private, so every instance passes through bind's checks. Many parameters share a type, so the
   * argument order here must match the call at the end of bind: a swap would still compile but
   * would point fields at the wrong views.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgimage,
      @NonNull ItemRvMyFunBinding coupon, @NonNull TextView gywm,
      @NonNull CircleImageView headerView, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llMyOrder, @NonNull LinearLayout llOrder,
      @NonNull ItemRvMyFunBinding myCar, @NonNull ItemRvMyFunBinding myCommission,
      @NonNull ItemOrderTypeBinding orderCompleted,
      @NonNull ItemOrderTypeBinding orderOrderReceived,
      @NonNull ItemOrderTypeBinding orderProcessing, @NonNull ItemOrderTypeBinding orderToBePaid,
      @NonNull ItemOrderTypeBinding orderUnpaid, @NonNull ItemRvMyFunBinding overage,
      @NonNull ItemRvMyFunBinding score, @NonNull ItemRvMyFunBinding securityDeposit,
      @NonNull TopBar topbar, @NonNull TextView tvAll, @NonNull TextView tvKf,
      @NonNull TextView tvNickName, @NonNull TextView yjfk) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.coupon = coupon;
    this.gywm = gywm;
    this.headerView = headerView;
    this.llFunction = llFunction;
    this.llMyOrder = llMyOrder;
    this.llOrder = llOrder;
    this.myCar = myCar;
    this.myCommission = myCommission;
    this.orderCompleted = orderCompleted;
    this.orderOrderReceived = orderOrderReceived;
    this.orderProcessing = orderProcessing;
    this.orderToBePaid = orderToBePaid;
    this.orderUnpaid = orderUnpaid;
    this.overage = overage;
    this.score = score;
    this.securityDeposit = securityDeposit;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvKf = tvKf;
    this.tvNickName = tvNickName;
    this.yjfk = yjfk;
  }

  /**
   * Returns the exact view that was passed to bind. For the inflate overloads, that is the
   * layout's top view, never the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes get no LayoutParams from a container, and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still shapes the root's LayoutParams, and
    // inflate then returns the layout's own root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the layout root, so the result is the same whether or not the view was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // holds the ID of the view that was not found.
    int id;
    // Any break here skips the return and lands on the error path below. Lookups run in the order
    // written, so only the first missing view is reported: with both tvKf and yjfk absent, the
    // message names tvKf.
    missingId: {
      id = R.id.bgimage;
      // findViewById takes its return type from the variable. A view with this ID but of another
      // class therefore throws ClassCastException here instead of reaching the error path.
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.coupon;
      View coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }
      // An included layout is looked up as a plain View and then wrapped by its own binding class.
      // The same applies to myCar, myCommission, the order entries, overage, score and
      // securityDeposit.
      ItemRvMyFunBinding binding_coupon = ItemRvMyFunBinding.bind(coupon);

      id = R.id.gywm;
      TextView gywm = rootView.findViewById(id);
      if (gywm == null) {
        break missingId;
      }

      id = R.id.headerView;
      // headerView must be a CircleImageView in the layout, not just any ImageView, or this
      // assignment fails with a cast error.
      CircleImageView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llMyOrder;
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.myCar;
      View myCar = rootView.findViewById(id);
      if (myCar == null) {
        break missingId;
      }
      ItemRvMyFunBinding binding_myCar = ItemRvMyFunBinding.bind(myCar);

      id = R.id.myCommission;
      View myCommission = rootView.findViewById(id);
      if (myCommission == null) {
        break missingId;
      }
      ItemRvMyFunBinding binding_myCommission = ItemRvMyFunBinding.bind(myCommission);

      id = R.id.orderCompleted;
      View orderCompleted = rootView.findViewById(id);
      if (orderCompleted == null) {
        break missingId;
      }
      ItemOrderTypeBinding binding_orderCompleted = ItemOrderTypeBinding.bind(orderCompleted);

      id = R.id.orderOrderReceived;
      View orderOrderReceived = rootView.findViewById(id);
      if (orderOrderReceived == null) {
        break missingId;
      }
      ItemOrderTypeBinding binding_orderOrderReceived = ItemOrderTypeBinding.bind(orderOrderReceived);

      id = R.id.orderProcessing;
      View orderProcessing = rootView.findViewById(id);
      if (orderProcessing == null) {
        break missingId;
      }
      ItemOrderTypeBinding binding_orderProcessing = ItemOrderTypeBinding.bind(orderProcessing);

      id = R.id.orderToBePaid;
      View orderToBePaid = rootView.findViewById(id);
      if (orderToBePaid == null) {
        break missingId;
      }
      ItemOrderTypeBinding binding_orderToBePaid = ItemOrderTypeBinding.bind(orderToBePaid);

      id = R.id.orderUnpaid;
      View orderUnpaid = rootView.findViewById(id);
      if (orderUnpaid == null) {
        break missingId;
      }
      ItemOrderTypeBinding binding_orderUnpaid = ItemOrderTypeBinding.bind(orderUnpaid);

      id = R.id.overage;
      View overage = rootView.findViewById(id);
      if (overage == null) {
        break missingId;
      }
      ItemRvMyFunBinding binding_overage = ItemRvMyFunBinding.bind(overage);

      id = R.id.score;
      View score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }
      ItemRvMyFunBinding binding_score = ItemRvMyFunBinding.bind(score);

      id = R.id.securityDeposit;
      View securityDeposit = rootView.findViewById(id);
      if (securityDeposit == null) {
        break missingId;
      }
      ItemRvMyFunBinding binding_securityDeposit = ItemRvMyFunBinding.bind(securityDeposit);

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.yjfk;
      TextView yjfk = rootView.findViewById(id);
      if (yjfk == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a FrameLayout.
      return new FragmentMyBinding((FrameLayout) rootView, bgimage, binding_coupon, gywm, headerView,
          llFunction, llMyOrder, llOrder, binding_myCar, binding_myCommission,
          binding_orderCompleted, binding_orderOrderReceived, binding_orderProcessing,
          binding_orderToBePaid, binding_orderUnpaid, binding_overage, binding_score,
          binding_securityDeposit, topbar, tvAll, tvKf, tvNickName, yjfk);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // score view gives a message ending in id/score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces the absent view when the binding is made, instead of as a later null
    // dereference in fragment code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
