/*
 * View binding for a six-view form layout: bind looks up each view by id and returns the binding
 * only when all six are found. Lookups run in the order password, registered, tvPasswordLogin,
 * tvSendVerificationCode, username, verificationCode, and the first missing one ends the search
 * with a NullPointerException naming it. The inflate overloads inflate without attaching, add the
 * root to the parent only when asked, then hand it to bind.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.widget.ValidCodeTextView;

/**
 * Binding for R.layout.activity_forgot_password: phone, SMS code with its countdown, new password, submit and the password-login link.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final AppCompatTextView registered;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final ValidCodeTextView tvSendVerificationCode;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText verificationCode;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText password, @NonNull AppCompatTextView registered, @NonNull TextView tvPasswordLogin, @NonNull ValidCodeTextView tvSendVerificationCode, @NonNull EditText username, @NonNull EditText verificationCode) {
    this.rootView = rootView;
    this.password = password;
    this.registered = registered;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.username = username;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id set to the id just
    // tried.
    missingId: {
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.registered;
      AppCompatTextView registered = rootView.findViewById(id);
      if (registered == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tvSendVerificationCode;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ValidCodeTextView tvSendVerificationCode = rootView.findViewById(id);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      EditText verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, password, registered, tvPasswordLogin, tvSendVerificationCode, username, verificationCode);
    }
    // getResourceName gives the full resource name of the first id that was not found, which goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
