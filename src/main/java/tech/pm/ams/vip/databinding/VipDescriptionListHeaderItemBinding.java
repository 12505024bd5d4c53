/*
 * Binds the vip_description_list_header_item layout, where the whole item is one TextView used as
 * the header text.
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

public final class VipDescriptionListHeaderItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same view as rootView, because the header has no separate child.
   */
  @NonNull
  public final TextView tvListHeader;

  public VipDescriptionListHeaderItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvListHeader) {
    this.rootView = rootView;
    this.tvListHeader = tvListHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDescriptionListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDescriptionListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand, which requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_description_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDescriptionListHeaderItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups other bindings use; the message
    // names the parameter, not a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    TextView tvListHeader = (TextView) rootView;

    return new VipDescriptionListHeaderItemBinding((TextView) rootView, tvListHeader);
  }
}
