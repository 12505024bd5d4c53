/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent instead of
 * having its own root. inflate adds the layout's children to the parent and then binds against
 * that parent, so rootView is the parent itself. bind finds the progress bar and title by id, and
 * if either is absent it throws with the resource name of the first missing one.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class ActionButtonViewBinding implements ViewBinding {
  /**
   * For this layout, this is the container the views were inflated into, not a view from the
   * layout file.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar pbActionButtonLoading;

  @NonNull
  public final TextView tvButtonTitle;

  public ActionButtonViewBinding(@NonNull View rootView,
      @NonNull ProgressBar pbActionButtonLoading, @NonNull TextView tvButtonTitle) {
    this.rootView = rootView;
    this.pbActionButtonLoading = pbActionButtonLoading;
    this.tvButtonTitle = tvButtonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has no root of its own to return, so a null is
    // rejected early with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent; its return value is not
    // used because bind searches the parent.
    inflater.inflate(R.layout.action_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a shared failure exit: each failed lookup breaks out, and id
    // still holds the id that failed.
    missingId: {
      id = R.id.pbActionButtonLoading;
      ProgressBar pbActionButtonLoading = rootView.findViewById(id);
      if (pbActionButtonLoading == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = rootView.findViewById(id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      return new ActionButtonViewBinding(rootView, pbActionButtonLoading, tvButtonTitle);
    }
    // Turns the failing id into its resource name, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
