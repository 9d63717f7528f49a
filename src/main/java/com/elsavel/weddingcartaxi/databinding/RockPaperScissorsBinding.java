/*
 * Binds a layout that is inflated straight into a caller's container, so that container itself
 * becomes the binding's root. Only one inflate method exists, and it requires a parent. bind needs
 * just one image view.
 */
package com.elsavel.weddingcartaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elsavel.weddingcartaxi.R;

public final class RockPaperScissorsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rockPaperScissorsText;

  private RockPaperScissorsBinding(@NonNull View rootView,
      @NonNull ImageView rockPaperScissorsText) {
    this.rootView = rootView;
    this.rockPaperScissorsText = rockPaperScissorsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RockPaperScissorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent". The layout is attached to parent
    // and parent becomes the binding root, so no detached form exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views as children of
    // parent, so bind then searches parent.
    inflater.inflate(R.layout.rock_paper_scissors, parent);
    return bind(parent);
  }

  @NonNull
  public static RockPaperScissorsBinding bind(@NonNull View rootView) {
    // Searches the given view and its descendants. A miss throws with the resource name of
    // rock_paper_scissors_text.
    ImageView rockPaperScissorsText = rootView.findViewById(R.id.rock_paper_scissors_text);
    if (rockPaperScissorsText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rock_paper_scissors_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RockPaperScissorsBinding(rootView, rockPaperScissorsText);
  }
}
