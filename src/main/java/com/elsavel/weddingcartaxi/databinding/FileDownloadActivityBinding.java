/*
 * Binds file_download_activity, a RelativeLayout-rooted screen with a download button and a
 * file-name label, into a holder with typed fields. inflate builds the tree, then bind fills both
 * fields or throws naming the missing id.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class FileDownloadActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot below returns that type and callers can use
   * RelativeLayout-specific calls without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView fileName;

  private FileDownloadActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button downloadBtn,
      @NonNull TextView fileName) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot to a window or container itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDownloadActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.download_btn;
      Button downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      // file_name is the same resource id the list-item binding uses; ids are shared across
      // layouts, so each lookup is limited only by the root it searches.
      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      return new FileDownloadActivityBinding((RelativeLayout) rootView, downloadBtn, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
