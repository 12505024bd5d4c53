/*
 * Binds the on-demand panel, a merge layout inflated straight into parent, with bind searching
 * parent itself. Ten IDs are looked up in order: eight plain views (four guidelines, the bottom
 * panel, the seek bar and two time texts) and two includes. The views of the includes are passed
 * to UmaButtonPanelBinding.bind and UmaCenterControlPanelBinding.bind, which cast them to
 * FrameLayout and find their own views. The first ID missing at this level ends the labelled block
 * and throws with its resource name. A view missing inside an include throws from the nested bind,
 * naming that inner ID.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import tech.galvatix.player.common.presentation.view.widget.UmaSeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

/**
 * Binding for the control panel of video on demand, a merge layout: the centre, the timeline and
 * the buttons.
 */
public final class UmaControlPanelVodBinding implements ViewBinding {
  /**
   * The parent given to inflate, since a merge layout has no root of its own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline umaBottomGuideline;

  @NonNull
  public final ConstraintLayout umaBottomPanel;

  /**
   * Binding of the button row, found under uma_bottom_panel_include; its buttons are fields of
   * UmaButtonPanelBinding.
   */
  @NonNull
  public final UmaButtonPanelBinding umaBottomPanelInclude;

  @NonNull
  public final UmaCenterControlPanelBinding umaCenterControlPanelInclude;

  @NonNull
  public final Guideline umaEndGuideline;

  @NonNull
  public final TextView umaLeftTimeText;

  @NonNull
  public final TextView umaPassedTimeText;

  @NonNull
  public final UmaSeekBar umaSeekBar;

  @NonNull
  public final Guideline umaStartGuideline;

  @NonNull
  public final Guideline umaTopGuideline;

  public UmaControlPanelVodBinding(@NonNull View rootView, @NonNull Guideline umaBottomGuideline, @NonNull ConstraintLayout umaBottomPanel, @NonNull UmaButtonPanelBinding umaBottomPanelInclude, @NonNull UmaCenterControlPanelBinding umaCenterControlPanelInclude, @NonNull Guideline umaEndGuideline, @NonNull TextView umaLeftTimeText, @NonNull TextView umaPassedTimeText, @NonNull UmaSeekBar umaSeekBar, @NonNull Guideline umaStartGuideline, @NonNull Guideline umaTopGuideline) {
    this.rootView = rootView;
    this.umaBottomGuideline = umaBottomGuideline;
    this.umaBottomPanel = umaBottomPanel;
    this.umaBottomPanelInclude = umaBottomPanelInclude;
    this.umaCenterControlPanelInclude = umaCenterControlPanelInclude;
    this.umaEndGuideline = umaEndGuideline;
    this.umaLeftTimeText = umaLeftTimeText;
    this.umaPassedTimeText = umaPassedTimeText;
    this.umaSeekBar = umaSeekBar;
    this.umaStartGuideline = umaStartGuideline;
    this.umaTopGuideline = umaTopGuideline;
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
  public static UmaControlPanelVodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, as a merge layout needs.
    inflater.inflate(R.layout.uma_control_panel_vod, parent);
    // Lookups cover every child of parent, including views it held before this inflate.
    return bind(parent);
  }

  /**
   * Finds every view by ID under rootView; a missing one fails at once with its name.
   */
  @NonNull
  public static UmaControlPanelVodBinding bind(@NonNull View rootView) {
    // The ID tried last; after a break it is the one that was missing.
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

      id = R.id.uma_bottom_panel_include;
      View umaBottomPanelIncludeView = rootView.findViewById(id);
      if (umaBottomPanelIncludeView == null) {
        break missingId;
      }
      // Throws from the nested bind if the button row lacks one of its views, so later IDs here
      // are not checked.
      UmaButtonPanelBinding umaBottomPanelInclude = UmaButtonPanelBinding.bind(umaBottomPanelIncludeView);

      id = R.id.uma_center_control_panel_include;
      View umaCenterControlPanelIncludeView = rootView.findViewById(id);
      if (umaCenterControlPanelIncludeView == null) {
        break missingId;
      }
      // The centre include's bind in turn binds its own play button and progress bar includes.
      UmaCenterControlPanelBinding umaCenterControlPanelInclude = UmaCenterControlPanelBinding.bind(umaCenterControlPanelIncludeView);

      id = R.id.uma_end_guideline;
      Guideline umaEndGuideline = rootView.findViewById(id);
      if (umaEndGuideline == null) {
        break missingId;
      }

      id = R.id.uma_left_time_text;
      TextView umaLeftTimeText = rootView.findViewById(id);
      if (umaLeftTimeText == null) {
        break missingId;
      }

      id = R.id.uma_passed_time_text;
      TextView umaPassedTimeText = rootView.findViewById(id);
      if (umaPassedTimeText == null) {
        break missingId;
      }

      id = R.id.uma_seek_bar;
      UmaSeekBar umaSeekBar = rootView.findViewById(id);
      if (umaSeekBar == null) {
        break missingId;
      }

      id = R.id.uma_start_guideline;
      Guideline umaStartGuideline = rootView.findViewById(id);
      if (umaStartGuideline == null) {
        break missingId;
      }

      id = R.id.uma_top_guideline;
      Guideline umaTopGuideline = rootView.findViewById(id);
      if (umaTopGuideline == null) {
        break missingId;
      }

      // Built only when all ten IDs resolved; rootView is kept without a cast.
      return new UmaControlPanelVodBinding(rootView, umaBottomGuideline, umaBottomPanel, umaBottomPanelInclude, umaCenterControlPanelInclude, umaEndGuideline, umaLeftTimeText, umaPassedTimeText, umaSeekBar, umaStartGuideline, umaTopGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the full resource name, of the form package:id/uma_seek_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
