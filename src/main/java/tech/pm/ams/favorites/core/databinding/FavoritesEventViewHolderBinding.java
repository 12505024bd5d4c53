/*
 * Binds the favorites_event_view_holder layout: a CardView root wrapping one EventOverviewView
 * child found by id. inflate builds the layout, may add it to a parent, and passes the root to
 * bind, which requires the child and otherwise throws a NullPointerException naming the missing
 * id.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pm.tech.sport.common.ui.line.external.EventOverviewView;

import tech.pm.ams.favorites.core.R;

public final class FavoritesEventViewHolderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EventOverviewView eventView;

  public FavoritesEventViewHolderBinding(@NonNull CardView rootView,
      @NonNull EventOverviewView eventView) {
    this.rootView = rootView;
    this.eventView = eventView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesEventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent, so bind receives the card
    // view.
    View root = inflater.inflate(R.layout.favorites_event_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesEventViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.eventView;
      EventOverviewView eventView = ViewBindings.findChildViewById(rootView, id);
      // Without the event view the binding cannot be built; id already holds R.id.eventView for
      // the message.
      if (eventView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing child is reported before
      // a wrong root type.
      return new FavoritesEventViewHolderBinding((CardView) rootView, eventView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
