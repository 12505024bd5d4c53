/*
 * Holds typed references to the views of the uma_advert_view layout, so advert-player code can
 * reach its player view, gesture overlays, skip and pass-through controls without repeated
 * lookups. inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so the parent itself becomes the binding's root. bind looks up each of the
 * twenty-one required child views by ID and builds the binding only when every one is found. The
 * first missing view ends the search with an exception that names its ID.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;
import tech.galvatix.player.components.advert.presentation.ui.AdvertPlayerView;
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertBrightnessView;
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertGestureView;
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertVolumeView;

public final class UmaAdvertViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView umaAdText;

  @NonNull
  public final AdvertBrightnessView umaAdvertBrightnessView;

  @NonNull
  public final AdvertGestureView umaAdvertGestureView;

  @NonNull
  public final AdvertVolumeView umaAdvertVolumeView;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing themselves;
   * they are bound here like any other child.
   */
  @NonNull
  public final Guideline umaBottomGuideline;

  @NonNull
  public final FrameLayout umaCenterPlayImage;

  @NonNull
  public final ConstraintLayout umaControlsLayout;

  @NonNull
  public final Guideline umaEndGuideline;

  @NonNull
  public final ImageView umaFullscreenImage;

  @NonNull
  public final ImageView umaMuteImage;

  @NonNull
  public final TextView umaPassThroughText;

  @NonNull
  public final View umaPlayBackView;

  @NonNull
  public final ImageView umaPlayImage;

  @NonNull
  public final AdvertPlayerView umaPlayerView;

  @NonNull
  public final LinearLayout umaSkipAdLayout;

  @NonNull
  public final ImageView umaSkipImage;

  @NonNull
  public final TextView umaSkipText;

  @NonNull
  public final TextView umaSkipTimeText;

  @NonNull
  public final ImageView umaThroughImage;

  @NonNull
  public final LinearLayout umaThroughLayout;

  @NonNull
  public final TextView umaThroughText;

  public UmaAdvertViewBinding(@NonNull View rootView, @NonNull TextView umaAdText,
      @NonNull AdvertBrightnessView umaAdvertBrightnessView,
      @NonNull AdvertGestureView umaAdvertGestureView,
      @NonNull AdvertVolumeView umaAdvertVolumeView, @NonNull Guideline umaBottomGuideline,
      @NonNull FrameLayout umaCenterPlayImage, @NonNull ConstraintLayout umaControlsLayout,
      @NonNull Guideline umaEndGuideline, @NonNull ImageView umaFullscreenImage,
      @NonNull ImageView umaMuteImage, @NonNull TextView umaPassThroughText,
      @NonNull View umaPlayBackView, @NonNull ImageView umaPlayImage,
      @NonNull AdvertPlayerView umaPlayerView, @NonNull LinearLayout umaSkipAdLayout,
      @NonNull ImageView umaSkipImage, @NonNull TextView umaSkipText,
      @NonNull TextView umaSkipTimeText, @NonNull ImageView umaThroughImage,
      @NonNull LinearLayout umaThroughLayout, @NonNull TextView umaThroughText) {
    this.rootView = rootView;
    this.umaAdText = umaAdText;
    this.umaAdvertBrightnessView = umaAdvertBrightnessView;
    this.umaAdvertGestureView = umaAdvertGestureView;
    this.umaAdvertVolumeView = umaAdvertVolumeView;
    this.umaBottomGuideline = umaBottomGuideline;
    this.umaCenterPlayImage = umaCenterPlayImage;
    this.umaControlsLayout = umaControlsLayout;
    this.umaEndGuideline = umaEndGuideline;
    this.umaFullscreenImage = umaFullscreenImage;
    this.umaMuteImage = umaMuteImage;
    this.umaPassThroughText = umaPassThroughText;
    this.umaPlayBackView = umaPlayBackView;
    this.umaPlayImage = umaPlayImage;
    this.umaPlayerView = umaPlayerView;
    this.umaSkipAdLayout = umaSkipAdLayout;
    this.umaSkipImage = umaSkipImage;
    this.umaSkipText = umaSkipText;
    this.umaSkipTimeText = umaSkipTimeText;
    this.umaThroughImage = umaThroughImage;
    this.umaThroughLayout = umaThroughLayout;
    this.umaThroughText = umaThroughText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the parent passed in, so removing the root removes the caller's
    // container, not just the advert views.
    return rootView;
  }

  @NonNull
  public static UmaAdvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it becomes the root;
    // a null parent fails here with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Calling inflate twice on the
    // same parent adds a second set of views alongside the first.
    inflater.inflate(R.layout.uma_advert_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UmaAdvertViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when one fails the code after the
    // labelled block can report which view was missing.
    int id;
    // Each break leaves the block at the first missing view, and the return at its end is reached
    // only when all twenty-one lookups succeed. For example, if uma_mute_image is absent, the
    // lookups from uma_ad_text through uma_fullscreen_image succeed. id is then set to
    // R.id.uma_mute_image, findViewById returns null, and control jumps to the exception carrying
    // that name.
    missingId: {
      id = R.id.uma_ad_text;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth.
      // A view with the right ID but the wrong class fails the assignment with ClassCastException
      // instead of being reported missing.
      TextView umaAdText = rootView.findViewById(id);
      if (umaAdText == null) {
        break missingId;
      }

      id = R.id.uma_advert_brightness_view;
      AdvertBrightnessView umaAdvertBrightnessView = rootView.findViewById(id);
      if (umaAdvertBrightnessView == null) {
        break missingId;
      }

      id = R.id.uma_advert_gesture_view;
      AdvertGestureView umaAdvertGestureView = rootView.findViewById(id);
      if (umaAdvertGestureView == null) {
        break missingId;
      }

      id = R.id.uma_advert_volume_view;
      AdvertVolumeView umaAdvertVolumeView = rootView.findViewById(id);
      if (umaAdvertVolumeView == null) {
        break missingId;
      }

      id = R.id.uma_bottom_guideline;
      Guideline umaBottomGuideline = rootView.findViewById(id);
      if (umaBottomGuideline == null) {
        break missingId;
      }

      id = R.id.uma_center_play_image;
      FrameLayout umaCenterPlayImage = rootView.findViewById(id);
      if (umaCenterPlayImage == null) {
        break missingId;
      }

      id = R.id.uma_controls_layout;
      ConstraintLayout umaControlsLayout = rootView.findViewById(id);
      if (umaControlsLayout == null) {
        break missingId;
      }

      id = R.id.uma_end_guideline;
      Guideline umaEndGuideline = rootView.findViewById(id);
      if (umaEndGuideline == null) {
        break missingId;
      }

      id = R.id.uma_fullscreen_image;
      ImageView umaFullscreenImage = rootView.findViewById(id);
      if (umaFullscreenImage == null) {
        break missingId;
      }

      id = R.id.uma_mute_image;
      ImageView umaMuteImage = rootView.findViewById(id);
      if (umaMuteImage == null) {
        break missingId;
      }

      id = R.id.uma_pass_through_text;
      TextView umaPassThroughText = rootView.findViewById(id);
      if (umaPassThroughText == null) {
        break missingId;
      }

      id = R.id.uma_play_back_view;
      // Only the base View type is required here, so any view with this ID is accepted.
      View umaPlayBackView = rootView.findViewById(id);
      if (umaPlayBackView == null) {
        break missingId;
      }

      id = R.id.uma_play_image;
      ImageView umaPlayImage = rootView.findViewById(id);
      if (umaPlayImage == null) {
        break missingId;
      }

      id = R.id.uma_player_view;
      // The player view is looked up like any other child, so a layout without it fails binding
      // before any playback code can use it.
      AdvertPlayerView umaPlayerView = rootView.findViewById(id);
      if (umaPlayerView == null) {
        break missingId;
      }

      id = R.id.uma_skip_ad_layout;
      LinearLayout umaSkipAdLayout = rootView.findViewById(id);
      if (umaSkipAdLayout == null) {
        break missingId;
      }

      id = R.id.uma_skip_image;
      ImageView umaSkipImage = rootView.findViewById(id);
      if (umaSkipImage == null) {
        break missingId;
      }

      id = R.id.uma_skip_text;
      TextView umaSkipText = rootView.findViewById(id);
      if (umaSkipText == null) {
        break missingId;
      }

      id = R.id.uma_skip_time_text;
      TextView umaSkipTimeText = rootView.findViewById(id);
      if (umaSkipTimeText == null) {
        break missingId;
      }

      id = R.id.uma_through_image;
      ImageView umaThroughImage = rootView.findViewById(id);
      if (umaThroughImage == null) {
        break missingId;
      }

      id = R.id.uma_through_layout;
      LinearLayout umaThroughLayout = rootView.findViewById(id);
      if (umaThroughLayout == null) {
        break missingId;
      }

      id = R.id.uma_through_text;
      TextView umaThroughText = rootView.findViewById(id);
      if (umaThroughText == null) {
        break missingId;
      }

      // This is the only normal return; every other path falls through to the exception below.
      return new UmaAdvertViewBinding(rootView, umaAdText, umaAdvertBrightnessView,
          umaAdvertGestureView, umaAdvertVolumeView, umaBottomGuideline, umaCenterPlayImage,
          umaControlsLayout, umaEndGuideline, umaFullscreenImage, umaMuteImage, umaPassThroughText,
          umaPlayBackView, umaPlayImage, umaPlayerView, umaSkipAdLayout, umaSkipImage, umaSkipText,
          umaSkipTimeText, umaThroughImage, umaThroughLayout, umaThroughText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It can
    // itself throw Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
