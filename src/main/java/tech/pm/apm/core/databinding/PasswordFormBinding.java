/*
 * Holds typed references to the obscuration checkbox, the end container and the clear-password
 * icon of the password_form layout. That layout is inflated straight into a parent the caller
 * supplies, so the parent becomes the root. inflate adds the layout to the parent and passes the
 * parent to bind. bind finds each child by ID and builds the holder, and callers then use the
 * views through its public final fields.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.pm.apm.core.R;

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox cbPasswordObscuration;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final ImageView ivClearPassword;

  public PasswordFormBinding(@NonNull View rootView, @NonNull CheckBox cbPasswordObscuration,
      @NonNull LinearLayout endContainer, @NonNull ImageView ivClearPassword) {
    this.rootView = rootView;
    this.cbPasswordObscuration = cbPasswordObscuration;
    this.endContainer = endContainer;
    this.ivClearPassword = ivClearPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first view that was not found. Lookups run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.cbPasswordObscuration;
      CheckBox cbPasswordObscuration = (CheckBox) rootView.findViewById(id);
      if (cbPasswordObscuration == null) {
        break missingId;
      }

      id = R.id.endContainer;
      LinearLayout endContainer = (LinearLayout) rootView.findViewById(id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.ivClearPassword;
      ImageView ivClearPassword = (ImageView) rootView.findViewById(id);
      if (ivClearPassword == null) {
        break missingId;
      }

      return new PasswordFormBinding(rootView, cbPasswordObscuration, endContainer,
          ivClearPassword);
    }
    // Turns the integer ID into its resource name for the message. For example, if the
    // endContainer lookup failed, the message names endContainer instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, because the layout is attached to it and the same parent is
    // then given to bind as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.password_form, parent);
    return bind(parent);
  }
}
