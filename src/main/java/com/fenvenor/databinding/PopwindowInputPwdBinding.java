/*
 * Inflates popwindow_input_pwd, a RelativeLayout root containing one PayView, and binds that
 * PayView to a field. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere and throws if the payView id is absent.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;
import com.fenvenor.widget.payview.PayView;

public final class PopwindowInputPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PayView payView;

  private PopwindowInputPwdBinding(@NonNull RelativeLayout rootView, @NonNull PayView payView) {
    this.rootView = rootView;
    this.payView = payView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps the returned root as the inflated view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInputPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payView;
      PayView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopwindowInputPwdBinding((RelativeLayout) rootView, payView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
