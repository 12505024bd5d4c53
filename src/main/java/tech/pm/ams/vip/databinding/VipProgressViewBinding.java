/*
 * Binds the vip_progress_view layout, which is merged into a parent supplied by the caller instead
 * of having a root of its own. inflate adds the layout's views directly into that parent and then
 * binds the parent, so getRoot returns the parent. Bind looks up each required child by ID in a
 * fixed order and throws, naming the first one it cannot find.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.vip.R;

public final class VipProgressViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whichever parent the views were merged into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView tvEndLevel;

  @NonNull
  public final TextView tvStartLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vVipPartDivider;

  public VipProgressViewBinding(@NonNull View rootView, @NonNull ImageView ivInfoButton,
      @NonNull ImageView medalImage, @NonNull ProgressBar pbStatus, @NonNull TextView tvEndLevel,
      @NonNull TextView tvStartLevel, @NonNull TextView tvTitle, @NonNull View vVipPartDivider) {
    this.rootView = rootView;
    this.ivInfoButton = ivInfoButton;
    this.medalImage = medalImage;
    this.pbStatus = pbStatus;
    this.tvEndLevel = tvEndLevel;
    this.tvStartLevel = tvStartLevel;
    this.tvTitle = tvTitle;
    this.vVipPartDivider = vVipPartDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only one inflate overload, because a merged layout cannot be inflated without a
   * parent to hold its views.
   */
  @NonNull
  public static VipProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation when no parent is given, and the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, so the parent becomes the root.
    inflater.inflate(R.layout.vip_progress_view, parent);
    // The lookups in bind run over the whole parent, not just the views added from this layout.
    return bind(parent);
  }

  @NonNull
  public static VipProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first absent view in lookup order.
    // ivInfoButton is checked first and vVipPartDivider last.
    missingId: {
      id = R.id.ivInfoButton;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.medalImage;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.pbStatus;
      ProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.tvEndLevel;
      TextView tvEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.id.tvStartLevel;
      TextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vVipPartDivider;
      View vVipPartDivider = ViewBindings.findChildViewById(rootView, id);
      if (vVipPartDivider == null) {
        break missingId;
      }

      // The root is not cast here, unlike the other bindings, because the field keeps the View
      // type.
      return new VipProgressViewBinding(rootView, ivInfoButton, medalImage, pbStatus, tvEndLevel,
          tvStartLevel, tvTitle, vVipPartDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
