/*
 * Holds typed references to the views of the formapi_list_item layout: a FrameLayout root, an
 * InputForm and a plain View, each found by id. inflate creates the root and delegates to bind,
 * which resolves the children and fails fast when one is absent.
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

public final class FormapiListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flListItemRoot;

  @NonNull
  public final InputForm ifList;

  @NonNull
  public final View vClickContainer;

  public FormapiListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flListItemRoot,
      @NonNull InputForm ifList, @NonNull View vClickContainer) {
    this.rootView = rootView;
    this.flListItemRoot = flListItemRoot;
    this.ifList = ifList;
    this.vClickContainer = vClickContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false makes inflate return the layout root itself, which bind needs; it is added to
   * parent by hand afterwards, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static FormapiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block lets the code below
    // name the first missing view in lookup order; for example, a found ifList but absent
    // vClickContainer reports vClickContainer.
    missingId: {
      FrameLayout flListItemRoot = (FrameLayout) rootView;

      id = R.id.ifList;
      InputForm ifList = (InputForm) rootView.findViewById(id);
      if (ifList == null) {
        break missingId;
      }

      id = R.id.vClickContainer;
      View vClickContainer = rootView.findViewById(id);
      if (vClickContainer == null) {
        break missingId;
      }

      return new FormapiListItemBinding((FrameLayout) rootView, flListItemRoot, ifList,
          vClickContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
