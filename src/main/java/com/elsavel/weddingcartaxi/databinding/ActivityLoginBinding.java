/*
 * View binding for a five-view form under a LinearLayout root. bind looks up login, password,
 * tvForgotPassword, tvRegister and username in that order and builds the binding only when all are
 * found; the first missing id ends the search with a NullPointerException naming it. The inflate
 * overloads inflate without attaching, add the root to the parent only when asked, then hand it to
 * bind.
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

/**
 * Binding for R.layout.activity_login: phone, password, the login button and the register and forgot-password links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final EditText username;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView login, @NonNull EditText password, @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister, @NonNull EditText username) {
    this.rootView = rootView;
    this.login = login;
    this.password = password;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the manual addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block reports exactly that view.
    missingId: {
      id = R.id.login;
      // The result is cast to AppCompatTextView on assignment, so a view of another class under
      // this id throws ClassCastException.
      AppCompatTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, login, password, tvForgotPassword, tvRegister, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
