/*
 * Inflates pay_view and binds its keypad grid, back image, password row, six tv_pass text views,
 * forget-password text and title into final fields. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and stops at the first absent one. The id variable is shared
 * across all steps and always holds the most recent id searched, so the thrown message names
 * exactly the view that failed. The root must be a RelativeLayout; it is cast only after all
 * eleven lookups succeed.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

/**
 * Holds eleven views of the pay layout, all required; if any is absent, bind throws instead of
 * returning a partial binding.
 */
public final class PayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Grid view found under gv_keybord; its adapter is not set here.
   */
  @NonNull
  public final GridView gvKeybord;

  @NonNull
  public final ImageView ivPayBack;

  @NonNull
  public final LinearLayout llMainPassword;

  /**
   * tvPass1 through tvPass6 are six separate fields, one per id tv_pass1 to tv_pass6, with no
   * array or list over them.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPayForgetPwd;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after a non-null
   * lookup.
   */
  private PayViewBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvKeybord,
      @NonNull ImageView ivPayBack, @NonNull LinearLayout llMainPassword,
      @NonNull TextView tvPass1, @NonNull TextView tvPass2, @NonNull TextView tvPass3,
      @NonNull TextView tvPass4, @NonNull TextView tvPass5, @NonNull TextView tvPass6,
      @NonNull TextView tvPayForgetPwd, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.gvKeybord = gvKeybord;
    this.ivPayBack = ivPayBack;
    this.llMainPassword = llMainPassword;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPayForgetPwd = tvPayForgetPwd;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true, addView attaches
    // it and parent must be non-null.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and goes to the throw below.
    missingId: {
      id = R.id.gv_keybord;
      GridView gvKeybord = rootView.findViewById(id);
      if (gvKeybord == null) {
        break missingId;
      }

      id = R.id.iv_pay_back;
      ImageView ivPayBack = rootView.findViewById(id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.ll_main_password;
      LinearLayout llMainPassword = rootView.findViewById(id);
      if (llMainPassword == null) {
        break missingId;
      }

      // The six tv_pass lookups run from 1 to 6, so if tv_pass3 and tv_pass5 are both missing,
      // tv_pass3 is reported.
      id = R.id.tv_pass1;
      TextView tvPass1 = rootView.findViewById(id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = rootView.findViewById(id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = rootView.findViewById(id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = rootView.findViewById(id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = rootView.findViewById(id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = rootView.findViewById(id);
      if (tvPass6 == null) {
        break missingId;
      }

      // The id name mixes underscores and camel case, so it must be matched exactly as
      // tv_pay_forgetPwd.
      id = R.id.tv_pay_forgetPwd;
      TextView tvPayForgetPwd = rootView.findViewById(id);
      if (tvPayForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; a non-RelativeLayout root throws
      // ClassCastException here.
      return new PayViewBinding((RelativeLayout) rootView, gvKeybord, ivPayBack, llMainPassword,
          tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6, tvPayForgetPwd, tvPayTitle);
    }
    // For example, if tv_pay_title is missing, id equals R.id.tv_pay_title and the message ends
    // with the qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
