/*
 * Binds the concierge service screen: a LinearLayout root holding error and loading views, a
 * RecyclerView for content, a TextView for the empty state and an included toolbar. bind finds
 * each child by ID in turn. The toolbar is found as a plain View and then handed to
 * ToolbarLeftAlignBinding.bind, so the field holds a nested binding. A missing child among these
 * ends in a NullPointerException naming the ID that failed.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.vip.R;

public final class ConciergeServiceFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PMErrorView errorView;

  /**
   * Holds the binding built from the child with ID include, not that view itself.
   */
  @NonNull
  public final ToolbarLeftAlignBinding include;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyContent;

  public ConciergeServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PMErrorView errorView, @NonNull ToolbarLeftAlignBinding include,
      @NonNull PMLoadingView loadingView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.include = include;
    this.loadingView = loadingView;
    this.rvContent = rvContent;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConciergeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConciergeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concierge_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConciergeServiceFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, so any view type with this ID passes this check; the nested
      // bind below works on its content.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarLeftAlignBinding.bind propagates from this call instead
      // of going through the missingId block, so its message does not come from id.
      ToolbarLeftAlignBinding binding_include = ToolbarLeftAlignBinding.bind(include);

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ConciergeServiceFragmentBinding((LinearLayout) rootView, errorView,
          binding_include, loadingView, rvContent, tvEmptyContent);
    }
    // id holds whichever ID failed last, e.g. R.id.rvContent when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
