/*
 * Wraps the button row layout: inflate builds the view tree and hands its root to bind, which
 * finds the container and four image buttons by ID and keeps them as final fields. bind checks the
 * IDs one at a time inside a labelled block; the first missing one breaks out of the block, and
 * the id variable still holds that ID for the error message. The root must be a FrameLayout,
 * because bind casts it.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import tech.galvatix.player.common.presentation.view.widget.UmaImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

/**
 * Binding for the row of buttons of the control panel.
 */
public final class UmaButtonPanelBinding implements ViewBinding {
  /**
   * The same view bind received, kept under its FrameLayout type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout umaButtonContainer;

  @NonNull
  public final UmaImageView umaFullscreenImage;

  @NonNull
  public final UmaImageView umaQualityImage;

  @NonNull
  public final UmaImageView umaShowPipImage;

  @NonNull
  public final UmaImageView umaSubtitleImage;

  public UmaButtonPanelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout umaButtonContainer, @NonNull UmaImageView umaFullscreenImage, @NonNull UmaImageView umaQualityImage, @NonNull UmaImageView umaShowPipImage, @NonNull UmaImageView umaSubtitleImage) {
    this.rootView = rootView;
    this.umaButtonContainer = umaButtonContainer;
    this.umaFullscreenImage = umaFullscreenImage;
    this.umaQualityImage = umaQualityImage;
    this.umaShowPipImage = umaShowPipImage;
    this.umaSubtitleImage = umaSubtitleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmaButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false, so the root's layout attributes are resolved for
    // that parent; attaching is done below by hand when asked.
    View root = inflater.inflate(R.layout.uma_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view by ID under rootView; a missing one fails at once with its name.
   */
  @NonNull
  public static UmaButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uma_button_container;
      LinearLayout umaButtonContainer = rootView.findViewById(id);
      if (umaButtonContainer == null) {
        break missingId;
      }

      id = R.id.uma_fullscreen_image;
      UmaImageView umaFullscreenImage = rootView.findViewById(id);
      if (umaFullscreenImage == null) {
        break missingId;
      }

      id = R.id.uma_quality_image;
      UmaImageView umaQualityImage = rootView.findViewById(id);
      if (umaQualityImage == null) {
        break missingId;
      }

      id = R.id.uma_show_pip_image;
      UmaImageView umaShowPipImage = rootView.findViewById(id);
      if (umaShowPipImage == null) {
        break missingId;
      }

      id = R.id.uma_subtitle_image;
      UmaImageView umaSubtitleImage = rootView.findViewById(id);
      if (umaSubtitleImage == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root of another type fails here with a
      // ClassCastException.
      return new UmaButtonPanelBinding((FrameLayout) rootView, umaButtonContainer, umaFullscreenImage, umaQualityImage, umaShowPipImage, umaSubtitleImage);
    }
    // getResourceName gives the full name, of the form package:id/uma_quality_image, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
