package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import tech.galvatix.player.common.presentation.view.widget.IndicatorView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

/**
 * Binding for the brightness control, a merge layout: the touch area at the left edge and
 * the brightness indicator.
 */
public final class UmaComponentBrightnessControlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IndicatorView umaBrightnessView;

  @NonNull
  public final View umaTouchableView;

  public UmaComponentBrightnessControlBinding(@NonNull View rootView, @NonNull IndicatorView umaBrightnessView, @NonNull View umaTouchableView) {
    this.rootView = rootView;
    this.umaBrightnessView = umaBrightnessView;
    this.umaTouchableView = umaTouchableView;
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
  public static UmaComponentBrightnessControlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.uma_component_brightness_control, parent);
    return bind(parent);
  }

  /**
   * Finds every view by ID under rootView; a missing one fails at once with its name.
   */
  @NonNull
  public static UmaComponentBrightnessControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uma_brightness_view;
      IndicatorView umaBrightnessView = rootView.findViewById(id);
      if (umaBrightnessView == null) {
        break missingId;
      }

      id = R.id.uma_touchable_view;
      View umaTouchableView = rootView.findViewById(id);
      if (umaTouchableView == null) {
        break missingId;
      }

      return new UmaComponentBrightnessControlBinding(rootView, umaBrightnessView, umaTouchableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
