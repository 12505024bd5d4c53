/*
 * Binds a layout whose root is itself the support Button, so the layout has no child lookups.
 * bSupport and rootView point to the same Button object.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class DocsSupportItemBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  @NonNull
  public final Button bSupport;

  public DocsSupportItemBinding(@NonNull Button rootView, @NonNull Button bSupport) {
    this.rootView = rootView;
    this.bSupport = bSupport;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.docs_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocsSupportItemBinding bind(@NonNull View rootView) {
    // Checked here because this bind makes no findViewById call that would fail on null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the button is the root cast to Button; a root of another type
    // throws ClassCastException.
    Button bSupport = (Button) rootView;

    return new DocsSupportItemBinding((Button) rootView, bSupport);
  }
}
