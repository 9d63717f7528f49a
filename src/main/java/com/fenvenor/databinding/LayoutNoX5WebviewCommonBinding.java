/*
 * Binds the layout_no_x5_webview_common layout, which is inflated directly into a given parent. It
 * exposes an RYEmptyView, a ProgressBar and an NoX5DWebView found by id. inflate needs the parent
 * up front because parent becomes the bound root. bind returns a complete binding or throws,
 * naming the first id that is missing.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;
import com.fenvenor.widget.RYEmptyView;

import wendu.dsbridge.NoX5DWebView;

public final class LayoutNoX5WebviewCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RYEmptyView emptyview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NoX5DWebView webView;

  private LayoutNoX5WebviewCommonBinding(@NonNull View rootView, @NonNull RYEmptyView emptyview,
      @NonNull ProgressBar progressbar, @NonNull NoX5DWebView webView) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload; the content always goes into parent, and parent is what getRoot
   * later returns.
   */
  @NonNull
  public static LayoutNoX5WebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so this check throws with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views into parent, so they are found by searching
    // parent, not a separate returned root.
    inflater.inflate(R.layout.layout_no_x5_webview_common, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNoX5WebviewCommonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run emptyview, progressbar, web_view in that order, and they also scan any views
    // parent already contained.
    missingId: {
      id = R.id.emptyview;
      RYEmptyView emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      NoX5DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so whatever ViewGroup was passed as parent is accepted
      // without a cast.
      return new LayoutNoX5WebviewCommonBinding(rootView, emptyview, progressbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
