/*
 * Binds the favorites_fragment layout: a ConstraintLayout root with a data view, an error view and
 * a loading view. Both inflate variants end in bind, which looks up the three children by id in
 * the order data, error, loading and throws a NullPointerException naming the first one absent;
 * only when all three exist does it cast the root and build the binding.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.favorites.core.R;
import tech.pm.ams.favorites.presentation.views.FavoritesDataView;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FavoritesDataView dataView;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final PMLoadingView loadingView;

  public FavoritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoritesDataView dataView, @NonNull PMErrorView errorView,
      @NonNull PMLoadingView loadingView) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; adding to it is a separate step, so
    // callers wanting the binding without attaching pass false.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if both errorView and loadingView are missing, only
      // errorView is named.
      id = R.id.dataView;
      FavoritesDataView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type is only detected after all
      // three children were found.
      return new FavoritesFragmentBinding((ConstraintLayout) rootView, dataView, errorView,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
