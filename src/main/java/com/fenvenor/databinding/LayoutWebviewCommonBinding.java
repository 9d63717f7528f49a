/*
 * Collects the empty view, progress bar and DWebView of layout_webview_common into typed fields so
 * callers need no repeated lookups. The layout is merged straight into a caller-supplied parent by
 * inflate, so that parent becomes the root that bind searches and getRoot returns. bind checks the
 * three ids in a fixed order and throws on the first one absent, so a binding never holds a partly
 * filled set of views.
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

import java.util.Objects;

import wendu.dsbridge.DWebView;

public final class LayoutWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RYEmptyView emptyview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final DWebView webView;

  private LayoutWebviewCommonBinding(@NonNull View rootView, @NonNull RYEmptyView emptyview,
      @NonNull ProgressBar progressbar, @NonNull DWebView webView) {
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

  @NonNull
  public static LayoutWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added straight into it and no separate
    // root is made.
    Objects.requireNonNull(parent, "parent");
    // This call adds the inflated views to parent, so the lookup must start from parent itself.
    inflater.inflate(R.layout.layout_webview_common, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWebviewCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves the block, id still names the
    // view that was missing for the message below.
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
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutWebviewCommonBinding(rootView, emptyview, progressbar, webView);
    }
    // getResourceName gives the package-qualified name, which makes the message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
