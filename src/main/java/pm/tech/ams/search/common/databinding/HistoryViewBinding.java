/*
 * Binds the history panel layout to typed fields. inflate inflates history_view and hands the root
 * to bind. bind looks up tvCleanHistoryList and then rvQueryHistory by id. It builds the binding
 * only when both are found, and otherwise throws naming the first id that was missing.
 */
package pm.tech.ams.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pm.tech.ams.search.common.R;

/**
 * Holds the views of history_view.
 */
public final class HistoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCleanHistoryList;

  @NonNull
  public final RecyclerView rvQueryHistory;

  private HistoryViewBinding(@NonNull View rootView, @NonNull TextView tvCleanHistoryList, @NonNull RecyclerView rvQueryHistory) {
    this.rootView = rootView;
    this.tvCleanHistoryList = tvCleanHistoryList;
    this.rvQueryHistory = rvQueryHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, skipping construction and falling
    // through to the exception.
    missingId: {
      id = R.id.tvCleanHistoryList;
      TextView tvCleanHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHistoryList == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view that was not
      // found; if both are missing, only tvCleanHistoryList is reported.
      id = R.id.rvQueryHistory;
      RecyclerView rvQueryHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvQueryHistory == null) {
        break missingId;
      }

      // The root is kept as a plain View, so bind accepts any root type as long as both child
      // views exist.
      return new HistoryViewBinding((View) rootView, tvCleanHistoryList, rvQueryHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
