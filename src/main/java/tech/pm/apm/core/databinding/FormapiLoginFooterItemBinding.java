/*
 * Gives typed access to the two TextViews of the formapi_login_footer_item layout under a
 * FrameLayout root. inflate builds the view tree, and bind resolves tvForgotPassword then
 * tvSupport by id, throwing if either is missing.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class FormapiLoginFooterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSupport;

  public FormapiLoginFooterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiLoginFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params and attaches by hand, so the returned view is
   * the layout root that bind expects.
   */
  @NonNull
  public static FormapiLoginFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_login_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiLoginFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id; getResourceName
    // turns it into a "package:id/name" string for the exception message.
    missingId: {
      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = (TextView) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = (TextView) rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a non-FrameLayout root gives
      // a ClassCastException rather than the missing-id message.
      return new FormapiLoginFooterItemBinding((FrameLayout) rootView, tvForgotPassword, tvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
