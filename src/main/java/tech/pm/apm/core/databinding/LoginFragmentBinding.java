/*
 * Binds the login_fragment layout: a ConstraintLayout root with a PMErrorView, a RecyclerView and
 * a toolbar that is wrapped in its own ToolbarWithActionBinding. inflate creates the tree, and
 * bind resolves the three ids in the order errorView, rvContentView, toolbar, throwing on the
 * first one missing.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordedor.pmcommon.ui.PMErrorView;

import tech.pm.apm.core.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final RecyclerView rvContentView;

  /**
   * Holds the nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarWithActionBinding toolbar;

  public LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PMErrorView errorView,
      @NonNull RecyclerView rvContentView, @NonNull ToolbarWithActionBinding toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.rvContentView = rvContentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout root, which bind requires;
   * attachToParent true then adds it to parent, so parent must be non-null in that case.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      PMErrorView errorView = (PMErrorView) rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvContentView;
      RecyclerView rvContentView = (RecyclerView) rootView.findViewById(id);
      if (rvContentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because ToolbarWithActionBinding.bind takes it and builds the nested
      // binding; any exception from that call propagates out of this method.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithActionBinding binding_toolbar = ToolbarWithActionBinding.bind(toolbar);

      return new LoginFragmentBinding((ConstraintLayout) rootView, errorView, rvContentView,
          binding_toolbar);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
