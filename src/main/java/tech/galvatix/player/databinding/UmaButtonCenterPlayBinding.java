/*
 * Binds the uma_button_center_play layout, whose root is itself the only bound view, a
 * UmaImageView, so rootView and umaCenterPlayImage always refer to the same object. inflate
 * creates the view without attaching it and adds it to the parent only on request. bind just
 * checks and casts the given view.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.UmaImageView;

public final class UmaButtonCenterPlayBinding implements ViewBinding {
  @NonNull
  public final UmaImageView rootView;

  @NonNull
  public final UmaImageView umaCenterPlayImage;

  public UmaButtonCenterPlayBinding(@NonNull UmaImageView rootView,
      @NonNull UmaImageView umaCenterPlayImage) {
    this.rootView = rootView;
    this.umaCenterPlayImage = umaCenterPlayImage;
  }

  @Override
  @NonNull
  public UmaImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaButtonCenterPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmaButtonCenterPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and calls addView itself, so the view handed to bind is the
    // inflated view, never the parent.
    View root = inflater.inflate(R.layout.uma_button_center_play, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmaButtonCenterPlayBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a UmaImageView fails with ClassCastException. There are no child lookups
    // because the root is the bound view.
    UmaImageView umaCenterPlayImage = (UmaImageView) rootView;
    return new UmaButtonCenterPlayBinding(umaCenterPlayImage, umaCenterPlayImage);
  }
}
