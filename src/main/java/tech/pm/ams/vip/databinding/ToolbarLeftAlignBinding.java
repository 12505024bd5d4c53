/*
 * Wraps the toolbar_left_align layout, whose root is itself a Toolbar, together with the title
 * TextView inside it. inflate builds the layout and passes it to bind, and
 * VipDescriptionFragmentBinding also calls bind on its included copy of this layout.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.vip.R;

public final class ToolbarLeftAlignBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  public ToolbarLeftAlignBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLeftAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLeftAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_left_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLeftAlignBinding bind(@NonNull View rootView) {
    // The root must be a Toolbar; any other type fails with ClassCastException before the title
    // lookup runs.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tvToolbarTitle;
    TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
    // Only one child is required, so the error is thrown directly instead of through a labeled
    // block; the message carries the full resource name of the id.
    if (tvToolbarTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ToolbarLeftAlignBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
  }
}
