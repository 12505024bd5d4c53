/*
 * Binds the history row layout to typed fields. inflate inflates history_list_item and passes the
 * root to bind. bind looks up the query text view by id and either builds the binding or throws,
 * naming the missing id.
 */
package pm.tech.ams.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pm.tech.ams.search.common.R;

/**
 * Holds the views of history_list_item.
 */
public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastQueryText;

  private HistoryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLastQueryText) {
    this.rootView = rootView;
    this.tvLastQueryText = tvLastQueryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is not attached; the root is added
    // afterwards only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still holding that view's id, so
    // the exception after the block can name it.
    missingId: {
      id = R.id.tvLastQueryText;
      TextView tvLastQueryText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQueryText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs a row whose root is one; any other
      // root type fails the cast.
      return new HistoryListItemBinding((ConstraintLayout) rootView, tvLastQueryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
