/*
 * Binds the views of the personal_content_default_card_item layout to typed fields: a CardView
 * root whose descendants include a button, header, icon, title and subtitle. inflate creates the
 * view tree and hands it to bind. bind can also be used on a tree inflated elsewhere, and either
 * returns a binding with every field set or throws naming the first missing id.
 */
package tech.pm.ams.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.personalization.R;

public final class PersonalContentDefaultCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatButton defaultCardButton;

  @NonNull
  public final TextView defaultCardHeader;

  @NonNull
  public final ImageView defaultCardIcon;

  /**
   * Refers to the same object as root, because bind takes it from the root view by cast rather
   * than by lookup.
   */
  @NonNull
  public final CardView defaultCardRoot;

  @NonNull
  public final TextView defaultCardSubTitle;

  @NonNull
  public final TextView defaultCardTitle;

  public PersonalContentDefaultCardItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton defaultCardButton, @NonNull TextView defaultCardHeader,
      @NonNull ImageView defaultCardIcon, @NonNull CardView defaultCardRoot,
      @NonNull TextView defaultCardSubTitle, @NonNull TextView defaultCardTitle) {
    this.root = rootView;
    this.defaultCardButton = defaultCardButton;
    this.defaultCardHeader = defaultCardHeader;
    this.defaultCardIcon = defaultCardIcon;
    this.defaultCardRoot = defaultCardRoot;
    this.defaultCardSubTitle = defaultCardSubTitle;
    this.defaultCardTitle = defaultCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PersonalContentDefaultCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalContentDefaultCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return parent instead of the
    // new card. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.personal_content_default_card_item, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalContentDefaultCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the block returns
    // only when all five children are found. Lookups run in a fixed order, so if both the header
    // and the title were missing, the header is reported because it is checked first.
    missingId: {
      id = R.id.defaultCardButton;
      AppCompatButton defaultCardButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardButton == null) {
        break missingId;
      }

      id = R.id.defaultCardHeader;
      TextView defaultCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardHeader == null) {
        break missingId;
      }

      id = R.id.defaultCardIcon;
      ImageView defaultCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookup only walks descendants
      // of rootView. A root that is not a CardView raises ClassCastException here.
      CardView defaultCardRoot = (CardView) rootView;

      id = R.id.defaultCardSubTitle;
      TextView defaultCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardSubTitle == null) {
        break missingId;
      }

      id = R.id.defaultCardTitle;
      TextView defaultCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardTitle == null) {
        break missingId;
      }

      return new PersonalContentDefaultCardItemBinding((CardView) rootView, defaultCardButton,
          defaultCardHeader, defaultCardIcon, defaultCardRoot, defaultCardSubTitle, defaultCardTitle);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing title gives a
    // message ending in id/defaultCardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
