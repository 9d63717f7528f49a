/*
 * Wraps the activity_register layout in typed references to eleven child views under a
 * constraint-layout root. These are text and edit fields for username, password, verification code
 * and address, two images, a ProgressBar, a TopBar and a ValidCodeTextView. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each child by id and builds the
 * binding only if every lookup succeeds. Callers then reach the widgets through the public final
 * fields, which do not change after construction.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;
import com.fenvenor.widget.TopBar;
import com.fenvenor.widget.ValidCodeTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText password;

  @NonNull
  public final AppCompatTextView registered;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final ValidCodeTextView tvSendVerificationCode;

  @NonNull
  public final AppCompatTextView tvServiceAgreement;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText verificationCode;

  /**
   * Private, and reached only from bind, which has already checked every argument against null.
   * The parameter order matches the order of the lookups.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editAddress, @NonNull AppCompatImageView ivChoose,
      @NonNull ImageView ivLogo, @NonNull ProgressBar loading, @NonNull EditText password,
      @NonNull AppCompatTextView registered, @NonNull TopBar topbar,
      @NonNull ValidCodeTextView tvSendVerificationCode,
      @NonNull AppCompatTextView tvServiceAgreement, @NonNull EditText username,
      @NonNull EditText verificationCode) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.ivChoose = ivChoose;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.password = password;
    this.registered = registered;
    this.topbar = topbar;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.tvServiceAgreement = tvServiceAgreement;
    this.username = username;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When requested, the root is added to the parent afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The eleven lookups run in the order written. The first null one breaks out with id still
    // set, so later ids are never checked. If password and username are both absent, the exception
    // names password alone.
    missingId: {
      id = R.id.editAddress;
      // The generic findViewById result is cast on assignment. A view with id editAddress that is
      // not a TextView throws ClassCastException rather than the missing-view exception.
      TextView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      AppCompatImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // The resource is named iv_logo while the field is ivLogo. Both this layout and
      // activity_pre_login are looked up through the same R.id.iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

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

      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvSendVerificationCode;
      // The view must be a ValidCodeTextView, or a subclass of it, for the cast in this assignment
      // to succeed.
      ValidCodeTextView tvSendVerificationCode = rootView.findViewById(id);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      AppCompatTextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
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

      // Runs only after all eleven lookups returned non-null views. The root cast additionally
      // requires the layout root to be a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, editAddress, ivChoose, ivLogo,
          loading, password, registered, topbar, tvSendVerificationCode, tvServiceAgreement,
          username, verificationCode);
    }
    // Only reached through a break. id holds the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
