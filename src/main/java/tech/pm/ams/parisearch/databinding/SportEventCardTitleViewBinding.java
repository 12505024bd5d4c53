/*
 * Binds the title row of a sport event card to its two views, the sport icon and the title text.
 * inflate builds the row and hands its root to bind, which finds both views by id or throws naming
 * the first one it cannot find.
 */
package tech.pm.ams.parisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.parisearch.R;

/**
 * Holds the views of sport_event_card_title_view.
 */
public final class SportEventCardTitleViewBinding implements ViewBinding {
  /**
   * Declared as a plain View, so the cast in bind accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind creates a binding only after both views have been found.
   */
  private SportEventCardTitleViewBinding(@NonNull View rootView, @NonNull ImageView ivSportIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSportIcon = ivSportIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEventCardTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEventCardTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the row to parent by hand when asked, so the method returns the
    // row's own root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.sport_event_card_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEventCardTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still holding the failed lookup's id. If ivSportIcon is found but
    // tvTitle is not, the message names R.id.tvTitle.
    missingId: {
      id = R.id.ivSportIcon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SportEventCardTitleViewBinding((View) rootView, ivSportIcon, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
