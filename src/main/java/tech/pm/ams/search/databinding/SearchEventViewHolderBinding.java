/*
 * Wraps an inflated search event layout whose root is a CardView and exposes its EventOverviewView
 * child as a typed field. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks the child up by
 * ID and throws if it is absent.
 */
package tech.pm.ams.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pm.tech.sport.common.ui.line.external.EventOverviewView;

import tech.pm.ams.search.R;

public final class SearchEventViewHolderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EventOverviewView eventView;

  /**
   * Stores both views without checks; bind is the path in this class that checks the child exists.
   */
  public SearchEventViewHolderBinding(@NonNull CardView rootView,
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
  public static SearchEventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets the inflater size the
    // root from the parent without adding it; adding happens just below. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_event_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEventViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.eventView;
      EventOverviewView eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root has another type throws
      // ClassCastException rather than the missing-ID error.
      return new SearchEventViewHolderBinding((CardView) rootView, eventView);
    }
    // id still holds the ID that was being looked up, here always R.id.eventView, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
