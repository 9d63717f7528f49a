/*
 * Binds the layout_topbar layout, whose contents are inflated directly into a required parent that
 * then acts as the root. bind looks up five views by id in a fixed order: left image, right image,
 * right text, title and a divider line. It returns the binding only when all five exist. inflate
 * needs the parent first, because bind searches from it.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class LayoutTopbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView topbarLeftImg;

  @NonNull
  public final ImageView topbarRightImg;

  @NonNull
  public final TextView topbarRightText;

  @NonNull
  public final TextView topbarTitle;

  @NonNull
  public final View viewLine;

  private LayoutTopbarBinding(@NonNull View rootView, @NonNull ImageView topbarLeftImg,
      @NonNull ImageView topbarRightImg, @NonNull TextView topbarRightText,
      @NonNull TextView topbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.topbarLeftImg = topbarLeftImg;
    this.topbarRightImg = topbarRightImg;
    this.topbarRightText = topbarRightText;
    this.topbarTitle = topbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached overload exists: the content is always placed inside parent, and getRoot returns
   * that parent.
   */
  @NonNull
  public static LayoutTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time, so this explicit test throws with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so nothing useful is kept
    // from its return value.
    inflater.inflate(R.layout.layout_topbar, parent);
    // Searching from parent also covers views that parent held before, so a matching id there can
    // be found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutTopbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run topbar_left_img, topbar_right_img, topbar_right_text, topbar_title, view_line.
    // Whichever is first absent ends the block with id set to it.
    missingId: {
      id = R.id.topbar_left_img;
      ImageView topbarLeftImg = rootView.findViewById(id);
      if (topbarLeftImg == null) {
        break missingId;
      }

      id = R.id.topbar_right_img;
      ImageView topbarRightImg = rootView.findViewById(id);
      if (topbarRightImg == null) {
        break missingId;
      }

      id = R.id.topbar_right_text;
      TextView topbarRightText = rootView.findViewById(id);
      if (topbarRightText == null) {
        break missingId;
      }

      id = R.id.topbar_title;
      TextView topbarTitle = rootView.findViewById(id);
      if (topbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as a plain View, so any widget with that id satisfies the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any ViewGroup passed to inflate is accepted as
      // root.
      return new LayoutTopbarBinding(rootView, topbarLeftImg, topbarRightImg, topbarRightText,
          topbarTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
