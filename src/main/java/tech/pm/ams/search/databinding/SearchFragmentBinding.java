/*
 * Holds typed references to the views of the search screen: its ConstraintLayout root, the results
 * list, the empty, error, loading and history views, the search input and the app bar container.
 * inflate builds R.layout.search_fragment and hands it to bind, which resolves each child by ID in
 * a fixed order and stops at the first one missing. rootView and search refer to the same root
 * object. A binding returned by bind has every field non-null.
 */
package tech.pm.ams.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import pm.tech.ams.search.common.view.EditTextWithClearBtn;
import pm.tech.ams.search.common.view.EmptyView;
import pm.tech.ams.search.common.view.HistoryView;

import tech.pm.ams.search.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final EditTextWithClearBtn etSearch;

  @NonNull
  public final HistoryView historyView;

  @NonNull
  public final PMLoadingView loadingView;

  /**
   * Not a child lookup: bind fills this from the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Arguments are stored as given; bind is the path that validates each child before calling this.
   */
  public SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentView, @NonNull EmptyView emptyView,
      @NonNull PMErrorView errorView, @NonNull EditTextWithClearBtn etSearch,
      @NonNull HistoryView historyView, @NonNull PMLoadingView loadingView,
      @NonNull ConstraintLayout search, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.etSearch = etSearch;
    this.historyView = historyView;
    this.loadingView = loadingView;
    this.search = search;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied, so the caller must set
    // sizing when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done separately so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // Lookups run in the order contentView, emptyView, errorView, et_search, historyView,
    // loadingView, toolbar_container. With two children absent, the exception names whichever
    // comes first, e.g. missing errorView and loadingView reports errorView.
    missingId: {
      id = R.id.contentView;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.et_search;
      EditTextWithClearBtn etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.historyView;
      HistoryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before toolbar_container is checked, so a wrong root type masks a missing app bar.
      ConstraintLayout search = (ConstraintLayout) rootView;

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new SearchFragmentBinding((ConstraintLayout) rootView, contentView, emptyView,
          errorView, etSearch, historyView, loadingView, search, toolbarContainer);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
