/*
 * Wraps the toolbar_left_align layout, whose root is itself the Toolbar, together with its title
 * TextView. inflate creates the layout, optionally adds it to a parent, and then calls bind. bind
 * casts the root and finds the title by ID, so rootView and toolbar refer to the same Toolbar
 * object.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class ToolbarLeftAlignBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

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
  public static ToolbarLeftAlignBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a Toolbar fails here with
    // ClassCastException rather than the missing-ID exception.
    Toolbar view = (Toolbar) rootView;

    // Only one child is required, so a single if check does the work a labelled block does when
    // there are several lookups.
    int id = R.id.tvToolbarTitle;
    TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
    if (tvToolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarLeftAlignBinding((Toolbar) rootView, view, tvToolbarTitle);
  }

  @NonNull
  public static ToolbarLeftAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLeftAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the Toolbar itself. Adding it to the parent afterwards
    // keeps that value for bind.
    View root = inflater.inflate(R.layout.toolbar_left_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
