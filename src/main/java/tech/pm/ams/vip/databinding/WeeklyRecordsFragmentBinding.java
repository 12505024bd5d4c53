/*
 * Binds the weekly_records_fragment layout: a LinearLayout root with an error view, a loading
 * view, a RecyclerView, an empty-content text and an included toolbar. bind resolves each child by
 * id in a fixed order. The included toolbar is found as a plain View and wrapped by
 * ToolbarLeftAlignBinding.bind, so the toolbar's own children are checked before the remaining
 * lookups run. Any missing id ends binding with a NullPointerException that names that id.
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

public final class WeeklyRecordsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PMErrorView errorView;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLeftAlignBinding include;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyContent;

  public WeeklyRecordsFragmentBinding(@NonNull LinearLayout rootView,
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
  public static WeeklyRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_records_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, despite its nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyRecordsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the included layout's root is bound separately on the
      // next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If ToolbarLeftAlignBinding.bind throws, the exception leaves this method directly, before
      // loadingView and the later ids are checked.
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

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new WeeklyRecordsFragmentBinding((LinearLayout) rootView, errorView,
          binding_include, loadingView, rvContent, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
