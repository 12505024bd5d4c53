/*
 * Binds the centre layout, whose root bind casts to FrameLayout. Two image buttons and their
 * RelativeLayout container are taken directly, while the centre play button and the progress bar
 * are included layouts with bindings of their own. For each include, bind finds the include's view
 * by ID under this root and passes it to that binding's bind. A missing ID at this level breaks
 * out of the labelled block and throws with the ID's resource name.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import tech.galvatix.player.common.presentation.view.widget.UmaImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

/**
 * Binding for the centre of the control panel: play button, previous and next buttons, progress.
 */
public final class UmaCenterControlPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding rather than a view; the play button's views are reached through its fields.
   */
  @NonNull
  public final UmaButtonCenterPlayBinding umaButtonCenterPlay;

  @NonNull
  public final UmaImageView umaNextButton;

  @NonNull
  public final UmaImageView umaPrevButton;

  @NonNull
  public final RelativeLayout umaPrevNextButtons;

  /**
   * Also a nested binding, built from the view found under uma_progress_bar.
   */
  @NonNull
  public final UmaProgressBarBinding umaProgressBar;

  public UmaCenterControlPanelBinding(@NonNull FrameLayout rootView, @NonNull UmaButtonCenterPlayBinding umaButtonCenterPlay, @NonNull UmaImageView umaNextButton, @NonNull UmaImageView umaPrevButton, @NonNull RelativeLayout umaPrevNextButtons, @NonNull UmaProgressBarBinding umaProgressBar) {
    this.rootView = rootView;
    this.umaButtonCenterPlay = umaButtonCenterPlay;
    this.umaNextButton = umaNextButton;
    this.umaPrevButton = umaPrevButton;
    this.umaPrevNextButtons = umaPrevNextButtons;
    this.umaProgressBar = umaProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaCenterControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmaCenterControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the addView below attaches the root only when attachToParent is true, after
    // layout params for parent were made.
    View root = inflater.inflate(R.layout.uma_center_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view by ID under rootView; a missing one fails at once with its name.
   */
  @NonNull
  public static UmaCenterControlPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uma_button_center_play;
      View umaButtonCenterPlayView = rootView.findViewById(id);
      if (umaButtonCenterPlayView == null) {
        break missingId;
      }
      // Reached only once the include's view exists; the nested bind runs before the next ID is
      // checked.
      UmaButtonCenterPlayBinding umaButtonCenterPlay = UmaButtonCenterPlayBinding.bind(umaButtonCenterPlayView);

      id = R.id.uma_next_button;
      UmaImageView umaNextButton = rootView.findViewById(id);
      if (umaNextButton == null) {
        break missingId;
      }

      id = R.id.uma_prev_button;
      UmaImageView umaPrevButton = rootView.findViewById(id);
      if (umaPrevButton == null) {
        break missingId;
      }

      id = R.id.uma_prev_next_buttons;
      RelativeLayout umaPrevNextButtons = rootView.findViewById(id);
      if (umaPrevNextButtons == null) {
        break missingId;
      }

      id = R.id.uma_progress_bar;
      View umaProgressBarView = rootView.findViewById(id);
      if (umaProgressBarView == null) {
        break missingId;
      }
      UmaProgressBarBinding umaProgressBar = UmaProgressBarBinding.bind(umaProgressBarView);

      // Built only after all five lookups succeed.
      return new UmaCenterControlPanelBinding((FrameLayout) rootView, umaButtonCenterPlay, umaNextButton, umaPrevButton, umaPrevNextButtons, umaProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
