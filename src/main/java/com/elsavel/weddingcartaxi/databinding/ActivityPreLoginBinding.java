/*
 * Wraps the activity_pre_login layout in typed references to a constraint-layout root, a logo
 * ImageView, two AppCompatTextViews (login and oneKeyLogin) and a TopBar. inflate creates the tree
 * and always finishes by calling bind. bind checks the four children in declared order and stops
 * at the first missing one.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.widget.TopBar;

public final class ActivityPreLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final AppCompatTextView oneKeyLogin;

  @NonNull
  public final TopBar topbar;

  private ActivityPreLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView login, @NonNull AppCompatTextView oneKeyLogin,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.login = login;
    this.oneKeyLogin = oneKeyLogin;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the attributes of the layout root have no container to be resolved
    // against until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id left set, skipping the
    // constructor call. If both login and topbar are absent, only login is reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login;
      // findViewById searches the root and its descendants. The assignment casts the result, so a
      // view with this id that is not an AppCompatTextView throws ClassCastException instead of
      // being reported as missing.
      AppCompatTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.oneKeyLogin;
      AppCompatTextView oneKeyLogin = rootView.findViewById(id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every field of the new binding is
      // non-null.
      return new ActivityPreLoginBinding((ConstraintLayout) rootView, ivLogo, login, oneKeyLogin,
          topbar);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message can
    // identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
