/*
 * Binds the activity_webview layout to a TopBar and a WebViewCommon, both held under a
 * LinearLayout root. inflate builds the views and delegates to bind, which finds each child by id.
 * bind throws on the first missing id, so the public fields are non-null whenever construction
 * succeeds.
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
import com.fenvenor.widget.TopBar;
import com.fenvenor.widget.WebViewCommon;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final WebViewCommon webcommon;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TopBar topbar,
      @NonNull WebViewCommon webcommon) {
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same attached result
    // while still returning the layout root, not the parent, to bind.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // findViewById searches rootView and all its descendants, so the two views may sit at any
    // depth under the root.
    missingId: {
      id = R.id.topbar;
      TopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.webcommon;
      WebViewCommon webcommon = rootView.findViewById(id);
      if (webcommon == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, topbar, webcommon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
