/*
 * Binds personal_content_full_screen_image_card_item to typed fields: a CardView root whose
 * descendants include a ConstraintLayout, an image, a title, a subtitle and a button. inflate
 * creates the tree and hands it to bind. bind may also be used on a tree inflated elsewhere, and
 * either returns a binding with every field set or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.personalization.R;

public final class PersonalContentFullScreenImageCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Refers to the same CardView object as root.
   */
  @NonNull
  public final CardView defaultCardRoot;

  @NonNull
  public final ImageView image;

  public PersonalContentFullScreenImageCardItemBinding(@NonNull CardView rootView,
      @NonNull Button cardButton, @NonNull TextView cardSubTitle, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout clRoot, @NonNull CardView defaultCardRoot,
      @NonNull ImageView image) {
    this.root = rootView;
    this.cardButton = cardButton;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.clRoot = clRoot;
    this.defaultCardRoot = defaultCardRoot;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PersonalContentFullScreenImageCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalContentFullScreenImageCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the new card stays its return value; parent, if present, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.personal_content_full_screen_image_card_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalContentFullScreenImageCardItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can name it.
    int id;
    // A break from any failed lookup skips the return and lands on the throw. For example, if only
    // clRoot is missing, the button, subtitle and title lookups succeed, and id holds R.id.clRoot
    // when the exception is built.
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

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // Taken from the root by cast, because child lookups do not match the root itself. Throws
      // ClassCastException if the layout root is not a CardView.
      CardView defaultCardRoot = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PersonalContentFullScreenImageCardItemBinding((CardView) rootView, cardButton,
          cardSubTitle, cardTitle, clRoot, defaultCardRoot, image);
    }
    // The resource name has the form package:id/entry, so the message ends with the missing view's
    // id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
