/*
 * Binds the activity_no_x5_webview layout to typed view references. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up the TopBar and the NoX5WebViewCommon child by
 * id and wraps them together with the LinearLayout root. bind either returns an instance with
 * every field set or throws, so callers never see a partly filled binding.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;
import com.fenvenor.widget.NoX5WebViewCommon;
import com.fenvenor.widget.TopBar;

public final class ActivityNoX5WebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final NoX5WebViewCommon webcommon;

  private ActivityNoX5WebviewBinding(@NonNull LinearLayout rootView, @NonNull TopBar topbar,
      @NonNull NoX5WebViewCommon webcommon) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.webcommon = webcommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root can take layout parameters from it. Attaching
   * is a separate addView call, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityNoX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_x5_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoX5WebviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The ids are checked in a fixed order, topbar then webcommon, and the first one missing ends
    // the block. For example, if topbar is found but webcommon is not, id is still R.id.webcommon
    // and the exception names that view.
    missingId: {
      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.webcommon;
      NoX5WebViewCommon webcommon = rootView.findViewById(id);
      if (webcommon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ActivityNoX5WebviewBinding((LinearLayout) rootView, topbar, webcommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
