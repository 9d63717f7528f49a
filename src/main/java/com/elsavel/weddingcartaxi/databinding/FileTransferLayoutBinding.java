/*
 * Binds file_transfer_layout, which pairs an upload section and a download section, each with a
 * LinearLayout, a button and a status TextView. inflate produces the view tree and bind fetches
 * all six children in one pass, so callers can update status text or toggle a section through
 * fields rather than id lookups. Instances come only from bind, since the constructor is private.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class FileTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The buttons and status labels are fields of their own next to the section layouts, so a whole
   * section can be shown or hidden through downloadLayout or uploadLayout alone.
   */
  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView uploadStatus;

  private FileTransferLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button downloadBtn,
      @NonNull LinearLayout downloadLayout, @NonNull TextView downloadStatus,
      @NonNull Button uploadBtn, @NonNull LinearLayout uploadLayout,
      @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.downloadLayout = downloadLayout;
    this.downloadStatus = downloadStatus;
    this.uploadBtn = uploadBtn;
    this.uploadLayout = uploadLayout;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTransferLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups run download button, download layout, download status, upload button, upload layout,
    // upload status; a layout missing both download_status and upload_btn reports download_status.
    missingId: {
      id = R.id.download_btn;
      Button downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = rootView.findViewById(id);
      if (uploadStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so no field of the result is null; the root
      // cast to RelativeLayout still fails for any other root type.
      return new FileTransferLayoutBinding((RelativeLayout) rootView, downloadBtn, downloadLayout,
          downloadStatus, uploadBtn, uploadLayout, uploadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
