/*
 * Binds a date field row: a root FrameLayout holding an InputForm and a separate click container
 * view. The root is used directly as flDateRoot, and the other two are found by id in order, input
 * form first. The first missing id throws with its resource name. The click container is a plain
 * View, so its lookup only checks that a view with that id exists.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.InputForm;

public final class FormapiDateItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, reached through a name of its own.
   */
  @NonNull
  public final FrameLayout flDateRoot;

  @NonNull
  public final InputForm ifDate;

  @NonNull
  public final View vClickContainer;

  public FormapiDateItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDateRoot,
      @NonNull InputForm ifDate, @NonNull View vClickContainer) {
    this.rootView = rootView;
    this.flDateRoot = flDateRoot;
    this.ifDate = ifDate;
    this.vClickContainer = vClickContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned row has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormapiDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a FrameLayout throws ClassCastException at
      // once, and this step never leads to the missing-id exit.
      FrameLayout flDateRoot = (FrameLayout) rootView;

      id = R.id.ifDate;
      InputForm ifDate = rootView.findViewById(id);
      if (ifDate == null) {
        break missingId;
      }

      id = R.id.vClickContainer;
      // Any view type passes here; only a missing id fails.
      View vClickContainer = rootView.findViewById(id);
      if (vClickContainer == null) {
        break missingId;
      }

      return new FormapiDateItemBinding((FrameLayout) rootView, flDateRoot, ifDate,
          vClickContainer);
    }
    // id holds either the input form id or the click container id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
