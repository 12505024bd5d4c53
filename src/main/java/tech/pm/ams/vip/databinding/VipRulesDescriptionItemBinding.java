/*
 * Wraps the vip_rules_description_item layout, whose root is a single TextView exposed as
 * tvDescription. The inflate overloads build the view and pass its root to bind. Bind can also
 * wrap a view inflated elsewhere.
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

public final class VipRulesDescriptionItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvDescription;

  public VipRulesDescriptionItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRulesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRulesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching follows. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.vip_rules_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRulesDescriptionItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would get through the cast and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the description text itself.
    TextView tvDescription = (TextView) rootView;

    // rootView and tvDescription are the same object, and a root that is not a TextView throws
    // ClassCastException at the cast above.
    return new VipRulesDescriptionItemBinding((TextView) rootView, tvDescription);
  }
}
