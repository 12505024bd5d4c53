/*
 * Wraps the toolbar_with_action layout, whose root Toolbar also serves as the toolbar field, plus
 * an action TextView and a title TextView. inflate builds the tree, optionally attaches it to the
 * parent, and hands the root to bind, which finds both text views by ID. The action view is looked
 * up first, so if both are absent the error names action_signup.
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

public final class ToolbarWithActionBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView actionSignup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarWithActionBinding(@NonNull Toolbar rootView, @NonNull TextView actionSignup,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionSignup = actionSignup;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithActionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after this block can report which view was
    // missing.
    missingId: {
      id = R.id.action_signup;
      TextView actionSignup = (TextView) rootView.findViewById(id);
      if (actionSignup == null) {
        break missingId;
      }

      // The cast runs only after the action view is found. A wrong root type that also lacks the
      // action view therefore reports the missing ID, not a cast failure.
      Toolbar view = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same Toolbar is passed as both the root and the toolbar field.
      return new ToolbarWithActionBinding(view, actionSignup, view, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the Toolbar rather than the parent. Attaching
    // separately keeps bind working on the Toolbar.
    View root = inflater.inflate(R.layout.toolbar_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
