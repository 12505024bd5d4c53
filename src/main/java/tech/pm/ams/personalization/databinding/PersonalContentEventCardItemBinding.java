/*
 * Binds the personal_content_event_card_item layout to typed fields: a CardView root holding an
 * EventOverviewView and a tournament-name text view. inflate builds the tree and passes it to
 * bind, which fills the fields or throws naming the first child it cannot find.
 */
package tech.pm.ams.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pm.tech.sport.common.ui.line.external.EventOverviewView;

import tech.pm.ams.personalization.R;

public final class PersonalContentEventCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * The same object as root; bind takes it from the root view itself.
   */
  @NonNull
  public final CardView eventCardView;

  @NonNull
  public final EventOverviewView eventView;

  @NonNull
  public final AppCompatTextView tvTournamentName;

  public PersonalContentEventCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView eventCardView, @NonNull EventOverviewView eventView,
      @NonNull AppCompatTextView tvTournamentName) {
    this.root = rootView;
    this.eventCardView = eventCardView;
    this.eventView = eventView;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PersonalContentEventCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalContentEventCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the view passed to bind is the new card rather than
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.personal_content_event_card_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalContentEventCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup and is cast first, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView eventCardView = (CardView) rootView;

      // If eventView is absent, id already holds this value when the break jumps to the throw. The
      // message therefore names eventView even if tvTournamentName is also missing.
      id = R.id.eventView;
      EventOverviewView eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.tvTournamentName;
      AppCompatTextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      return new PersonalContentEventCardItemBinding((CardView) rootView, eventCardView, eventView,
          tvTournamentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
