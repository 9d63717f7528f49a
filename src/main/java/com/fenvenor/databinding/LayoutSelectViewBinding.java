/*
 * Binds the layout_select_view layout, a LinearLayout root with three TextViews: album select,
 * cancel and take picture. Both inflate overloads end in bind, which finds the three views by id.
 * bind stores them as public final fields and throws if any one is absent.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class LayoutSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePic;

  private LayoutSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumSelect, @NonNull TextView tvCancel,
      @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.tvAlbumSelect = tvAlbumSelect;
    this.tvCancel = tvCancel;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the returned root in a
    // container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root. The optional addView
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks run tv_album_select, tv_cancel, tv_take_pic. If tv_cancel and tv_take_pic are
    // both absent, only tv_cancel is reported, since the block exits at the first failure.
    missingId: {
      id = R.id.tv_album_select;
      TextView tvAlbumSelect = rootView.findViewById(id);
      if (tvAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = rootView.findViewById(id);
      if (tvTakePic == null) {
        break missingId;
      }

      // The LinearLayout cast assumes that root type; any other root throws ClassCastException
      // after all three lookups succeed.
      return new LayoutSelectViewBinding((LinearLayout) rootView, tvAlbumSelect, tvCancel,
          tvTakePic);
    }
    // getResourceName maps the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
