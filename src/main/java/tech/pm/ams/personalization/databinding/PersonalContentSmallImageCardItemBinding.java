/*
 * Binds personal_content_small_image_card_item to typed fields: a CardView root whose descendants
 * include a title, a subtitle, a button and two image views. inflate creates the tree and passes
 * it to bind. bind returns a binding only when every child is found, and otherwise throws naming
 * the first one missing.
 */
package tech.pm.ams.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.personalization.R;

public final class PersonalContentSmallImageCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  /**
   * The same object as root, taken from the root view by cast.
   */
  @NonNull
  public final CardView defaultCardRoot;

  @NonNull
  public final ImageView smallImageEnd;

  @NonNull
  public final ImageView smallImageStart;

  public PersonalContentSmallImageCardItemBinding(@NonNull CardView rootView,
      @NonNull Button cardButton, @NonNull TextView cardSubTitle, @NonNull TextView cardTitle,
      @NonNull CardView defaultCardRoot, @NonNull ImageView smallImageEnd,
      @NonNull ImageView smallImageStart) {
    this.root = rootView;
    this.cardButton = cardButton;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.defaultCardRoot = defaultCardRoot;
    this.smallImageEnd = smallImageEnd;
    this.smallImageStart = smallImageStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PersonalContentSmallImageCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalContentSmallImageCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new card; parent, when given, only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.personal_content_small_image_card_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalContentSmallImageCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the failing view after a break.
    int id;
    // Every null lookup breaks to the throw below. For example, if only smallImageStart is
    // missing, the first four lookups pass, id ends as R.id.smallImageStart, and the message names
    // that id.
    missingId: {
      id = R.id.cardButton;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardSubTitle;
      TextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because child lookups search only its descendants.
      // A root that is not a CardView throws ClassCastException here.
      CardView defaultCardRoot = (CardView) rootView;

      id = R.id.smallImageEnd;
      ImageView smallImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (smallImageEnd == null) {
        break missingId;
      }

      id = R.id.smallImageStart;
      ImageView smallImageStart = ViewBindings.findChildViewById(rootView, id);
      if (smallImageStart == null) {
        break missingId;
      }

      return new PersonalContentSmallImageCardItemBinding((CardView) rootView, cardButton,
          cardSubTitle, cardTitle, defaultCardRoot, smallImageEnd, smallImageStart);
    }
    // The message carries the resource name in package:id/entry form, for example ending in
    // id/smallImageEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
