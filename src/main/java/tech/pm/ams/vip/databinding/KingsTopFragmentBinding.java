/*
 * Holds direct references to the views of the kings_top_fragment layout, so callers do not have to
 * look each one up. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id, stops at the first one missing and throws, and otherwise
 * creates the instance through the constructor. The fields are final and set once, so a binding
 * keeps pointing at the same view tree for its whole life. getRoot returns the FrameLayout that
 * was passed to bind.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.vip.R;

public final class KingsTopFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final ImageView ivMountains;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvFirstColumnTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, without checking them; bind is the path that verifies each
   * one exists before calling here.
   */
  public KingsTopFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull PMErrorView errorView,
      @NonNull ImageView ivMountains, @NonNull PMLoadingView loadingView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvFirstColumnTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.ivMountains = ivMountains;
    this.loadingView = loadingView;
    this.rvContent = rvContent;
    this.tvEmptyContent = tvEmptyContent;
    this.tvFirstColumnTitle = tvFirstColumnTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingsTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingsTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only informs the inflated root's layout
    // parameters and attaching is done by hand below. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.kings_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingsTopFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // first view that was not found. For example, if errorView is absent, the lookups from
    // ivMountains on are skipped and the message names errorView.
    missingId: {
      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivMountains;
      ImageView ivMountains = ViewBindings.findChildViewById(rootView, id);
      if (ivMountains == null) {
        break missingId;
      }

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

      id = R.id.tvFirstColumnTitle;
      TextView tvFirstColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new KingsTopFragmentBinding((FrameLayout) rootView, contentView, errorView,
          ivMountains, loadingView, rvContent, tvEmptyContent, tvFirstColumnTitle, tvSubtitle,
          tvTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
