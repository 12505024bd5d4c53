/*
 * Wraps the vip_rules_title_item layout, whose root is a single TextView exposed as tvTitle.
 * inflate builds the view and passes it to bind, which can also wrap a view inflated elsewhere.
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

public final class VipRulesTitleItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public VipRulesTitleItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRulesTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRulesTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching follows. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.vip_rules_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRulesTitleItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would get through the cast and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title text itself.
    TextView tvTitle = (TextView) rootView;

    return new VipRulesTitleItemBinding((TextView) rootView, tvTitle);
  }
}
