/*
 * Binds the vip_description_link_item layout, whose root is a single TextView with no children to
 * look up.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.ams.vip.R;

public final class VipDescriptionLinkItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView as rootView, since bind passes the root for both.
   */
  @NonNull
  public final TextView tvLink;

  public VipDescriptionLinkItemBinding(@NonNull TextView rootView, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDescriptionLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDescriptionLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_description_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDescriptionLinkItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case, and it is reported by the
    // name rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; otherwise ClassCastException is thrown here.
    TextView tvLink = (TextView) rootView;

    return new VipDescriptionLinkItemBinding((TextView) rootView, tvLink);
  }
}
