/*
 * Binds a search tab's layout to typed fields: the results list and four state views (loading,
 * empty, error and history) that share one FrameLayout root. inflate builds the tree and hands its
 * root to bind, which looks up each view by id in the order they are declared. bind either returns
 * a binding with every field set or throws on the first id it cannot find. Which state view is
 * visible is not decided here; the binding only hands them out together.
 */
package tech.pm.ams.parisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;
import pm.tech.ams.search.common.view.EmptyView;
import pm.tech.ams.search.common.view.HistoryView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.parisearch.R;

/**
 * Holds the views of parisearch_tab_fragment.
 */
public final class ParisearchTabFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it is given to FrameLayout, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final HistoryView historyView;

  /**
   * Private, so only bind creates a binding, and it does so only after all five views have been
   * found.
   */
  private ParisearchTabFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvResult, @NonNull PMLoadingView loadingView, @NonNull EmptyView emptyView, @NonNull PMErrorView errorView, @NonNull HistoryView historyView) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.historyView = historyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParisearchTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParisearchTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the method can return the layout root itself; when
    // attachToParent is true the view is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.parisearch_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParisearchTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, and a miss breaks out of the block, so id always
    // names the first view that failed. For example, if rvResult, loadingView and emptyView are
    // found but errorView is not, the message reports R.id.errorView and historyView is never
    // searched.
    missingId: {
      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.historyView;
      HistoryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ParisearchTabFragmentBinding((FrameLayout) rootView, rvResult, loadingView, emptyView, errorView, historyView);
    }
    // getResourceName gives the readable package:type/entry name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
