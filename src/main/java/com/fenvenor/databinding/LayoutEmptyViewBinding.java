/*
 * Binds the layout_empty_view layout, whose contents are inflated straight into a caller-supplied
 * parent. The only inflate overload therefore needs a parent and binds that parent as the root.
 * bind looks up a button, an image, a progress bar and a tip text by id. It builds the binding
 * only when all four are present.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emptyviewBtn;

  @NonNull
  public final ImageView emptyviewImg;

  @NonNull
  public final ProgressBar emptyviewProgress;

  @NonNull
  public final TextView emptyviewTvTip;

  private LayoutEmptyViewBinding(@NonNull View rootView, @NonNull Button emptyviewBtn,
      @NonNull ImageView emptyviewImg, @NonNull ProgressBar emptyviewProgress,
      @NonNull TextView emptyviewTvTip) {
    this.rootView = rootView;
    this.emptyviewBtn = emptyviewBtn;
    this.emptyviewImg = emptyviewImg;
    this.emptyviewProgress = emptyviewProgress;
    this.emptyviewTvTip = emptyviewTvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated directly into parent, so no parentless or detached overload is offered.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this explicit check fails fast with
    // the message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The views therefore end up
    // inside parent, which is why parent and not the return value is bound next.
    inflater.inflate(R.layout.layout_empty_view, parent);
    // Because parent is the search root, findViewById also covers views parent already held. A
    // matching id elsewhere in parent can be returned instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks run in order: button, image, progress bar, tip text. The first one missing sets
    // id and ends the block.
    missingId: {
      id = R.id.emptyview_btn;
      Button emptyviewBtn = rootView.findViewById(id);
      if (emptyviewBtn == null) {
        break missingId;
      }

      id = R.id.emptyview_img;
      ImageView emptyviewImg = rootView.findViewById(id);
      if (emptyviewImg == null) {
        break missingId;
      }

      id = R.id.emptyview_progress;
      ProgressBar emptyviewProgress = rootView.findViewById(id);
      if (emptyviewProgress == null) {
        break missingId;
      }

      id = R.id.emptyview_tv_tip;
      TextView emptyviewTvTip = rootView.findViewById(id);
      if (emptyviewTvTip == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type can serve as parent.
      return new LayoutEmptyViewBinding(rootView, emptyviewBtn, emptyviewImg, emptyviewProgress,
          emptyviewTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
