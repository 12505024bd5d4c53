/*
 * Binds the live-stream panel, a merge layout, so inflate adds its views straight into parent and
 * bind searches parent itself. bind looks up the guideline, the bottom panel, the live image and
 * two includes by ID. Each include's view is passed to UmaButtonPanelBinding.bind or
 * UmaCenterControlPanelBinding.bind, which cast it to FrameLayout, look up their own views and
 * throw with an inner ID if one is missing. The first ID missing at this level ends the labelled
 * block and throws with its resource name.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

/**
 * Binding for the control panel of live streams, a merge layout: the centre, the live mark and
 * the buttons.
 */
public final class UmaControlPanelHlsBinding implements ViewBinding {
  /**
   * The parent given to inflate, not a view from the layout, as a merge layout has no root of its
   * own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline umaBottomGuideline;

  @NonNull
  public final ConstraintLayout umaBottomPanel;

  @NonNull
  public final UmaButtonPanelBinding umaButtonPanelInclude;

  @NonNull
  public final UmaCenterControlPanelBinding umaCenterControlPanelInclude;

  @NonNull
  public final ImageView umaLiveImage;

  public UmaControlPanelHlsBinding(@NonNull View rootView, @NonNull Guideline umaBottomGuideline, @NonNull ConstraintLayout umaBottomPanel, @NonNull UmaButtonPanelBinding umaButtonPanelInclude, @NonNull UmaCenterControlPanelBinding umaCenterControlPanelInclude, @NonNull ImageView umaLiveImage) {
    this.rootView = rootView;
    this.umaBottomGuideline = umaBottomGuideline;
    this.umaBottomPanel = umaBottomPanel;
    this.umaButtonPanelInclude = umaButtonPanelInclude;
    this.umaCenterControlPanelInclude = umaCenterControlPanelInclude;
    this.umaLiveImage = umaLiveImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are added to parent, so parent is the binding's root and its children are
   * looked up in it.
   */
  @NonNull
  public static UmaControlPanelHlsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, which a merge layout requires.
    inflater.inflate(R.layout.uma_control_panel_hls, parent);
    // Binds to parent, so lookups run across every child of parent, not only those just added.
    return bind(parent);
  }

  /**
   * Finds every view by ID under rootView; a missing one fails at once with its name.
   */
  @NonNull
  public static UmaControlPanelHlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uma_bottom_guideline;
      Guideline umaBottomGuideline = rootView.findViewById(id);
      if (umaBottomGuideline == null) {
        break missingId;
      }

      id = R.id.uma_bottom_panel;
      ConstraintLayout umaBottomPanel = rootView.findViewById(id);
      if (umaBottomPanel == null) {
        break missingId;
      }

      id = R.id.uma_button_panel_include;
      View umaButtonPanelIncludeView = rootView.findViewById(id);
      if (umaButtonPanelIncludeView == null) {
        break missingId;
      }
      // If the button row lacks one of its views, that bind throws before
      // uma_center_control_panel_include is checked.
      UmaButtonPanelBinding umaButtonPanelInclude = UmaButtonPanelBinding.bind(umaButtonPanelIncludeView);

      id = R.id.uma_center_control_panel_include;
      View umaCenterControlPanelIncludeView = rootView.findViewById(id);
      if (umaCenterControlPanelIncludeView == null) {
        break missingId;
      }
      UmaCenterControlPanelBinding umaCenterControlPanelInclude = UmaCenterControlPanelBinding.bind(umaCenterControlPanelIncludeView);

      id = R.id.uma_live_image;
      ImageView umaLiveImage = rootView.findViewById(id);
      if (umaLiveImage == null) {
        break missingId;
      }

      // rootView is kept as given, without a cast, unlike the FrameLayout roots of the included
      // bindings.
      return new UmaControlPanelHlsBinding(rootView, umaBottomGuideline, umaBottomPanel, umaButtonPanelInclude, umaCenterControlPanelInclude, umaLiveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
