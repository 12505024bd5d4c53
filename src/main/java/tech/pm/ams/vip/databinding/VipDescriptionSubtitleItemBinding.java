/*
 * Wraps the vip_description_subtitle_item layout, whose root is a single TextView, so callers can
 * reach that text through a typed field. Both inflate overloads build the view and pass its root
 * to bind. Bind can also wrap a view inflated elsewhere.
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

public final class VipDescriptionSubtitleItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvSubtitle;

  public VipDescriptionSubtitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDescriptionSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDescriptionSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.vip_description_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDescriptionSubtitleItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would get through the cast and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the subtitle text itself.
    TextView tvSubtitle = (TextView) rootView;

    return new VipDescriptionSubtitleItemBinding((TextView) rootView, tvSubtitle);
  }
}
