/*
 * Binds a layout whose root view is itself the banner ImageView, so no view is looked up by id.
 * ivBanner and rootView are the same object, and inflate only decides whether that view is added
 * to a parent.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class FormapiBannerItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivBanner;

  public FormapiBannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the image view is returned detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormapiBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiBannerItemBinding bind(@NonNull View rootView) {
    // Explicit check because, without a findViewById call, a null root would otherwise pass
    // through the casts unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView ivBanner = (ImageView) rootView;

    return new FormapiBannerItemBinding((ImageView) rootView, ivBanner);
  }
}
