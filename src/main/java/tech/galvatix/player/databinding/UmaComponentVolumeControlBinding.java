package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import tech.galvatix.player.common.presentation.view.widget.VolumeView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

/**
 * Binding for the volume control, a merge layout: the touch area at the right edge and the
 * volume indicator.
 */
public final class UmaComponentVolumeControlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View umaTouchableView;

  @NonNull
  public final VolumeView umaVolumeView;

  public UmaComponentVolumeControlBinding(@NonNull View rootView, @NonNull View umaTouchableView, @NonNull VolumeView umaVolumeView) {
    this.rootView = rootView;
    this.umaTouchableView = umaTouchableView;
    this.umaVolumeView = umaVolumeView;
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
  public static UmaComponentVolumeControlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.uma_component_volume_control, parent);
    return bind(parent);
  }

  /**
   * Finds every view by ID under rootView; a missing one fails at once with its name.
   */
  @NonNull
  public static UmaComponentVolumeControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uma_touchable_view;
      View umaTouchableView = rootView.findViewById(id);
      if (umaTouchableView == null) {
        break missingId;
      }

      id = R.id.uma_volume_view;
      VolumeView umaVolumeView = rootView.findViewById(id);
      if (umaVolumeView == null) {
        break missingId;
      }

      return new UmaComponentVolumeControlBinding(rootView, umaTouchableView, umaVolumeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
