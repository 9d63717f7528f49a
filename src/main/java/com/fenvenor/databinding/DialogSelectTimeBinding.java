/*
 * Binds the dialog_select_time layout, whose RelativeLayout root holds a DatePicker, an ImageView
 * and a TextView. Callers inflate through either overload or bind an existing tree. bind fills all
 * three fields from id lookups and then exposes them as public final references. A missing view
 * stops construction with a NullPointerException that names its id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDetermine;

  private DialogSelectTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datepicker, @NonNull ImageView ivDelete,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.ivDelete = ivDelete;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the RelativeLayout root use parent's layout
    // parameters without being added twice when attachToParent triggers addView below.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in the order datepicker, iv_delete, tv_determine. If both iv_delete and
    // tv_determine are absent, only iv_delete is reported, because the first break wins and id
    // keeps that value.
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The instance is built only after all three lookups succeed. The root must be a
      // RelativeLayout for the cast to pass.
      return new DialogSelectTimeBinding((RelativeLayout) rootView, datepicker, ivDelete,
          tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
