/*
 * Binds the layout_load_more layout, a RelativeLayout root holding a ProgressBar and a status
 * TextView. inflate creates the tree and passes its root to bind. bind looks up progress_loading
 * and then tv_status, and returns the holder only when both exist.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvStatus;

  private LayoutLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with a null parent, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the attaching step is the separate addView
    // below, reached only when attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // progress_loading is checked before tv_status. If both are absent, the exception names
    // progress_loading.
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException after both children were found.
      return new LayoutLoadMoreBinding((RelativeLayout) rootView, progressLoading, tvStatus);
    }
    // getResourceName gives the id's package:type/entry name for the message, which is then thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
