/*
 * Binds a ranking row: a ConstraintLayout root, reused as clRoot, holding a KingsTopPlaceView and
 * two TextViews for the second and third columns. inflate builds R.layout.king_item and passes it
 * to bind. bind casts the root, then resolves kingsTopPlaceView, tvSecondColumn and tvThirdColumn
 * in that order, throwing a NullPointerException that names the first missing ID.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.vip.R;
import tech.pm.ams.vip.ui.kings.KingsTopPlaceView;

public final class KingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final KingsTopPlaceView kingsTopPlaceView;

  @NonNull
  public final TextView tvSecondColumn;

  @NonNull
  public final TextView tvThirdColumn;

  public KingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull KingsTopPlaceView kingsTopPlaceView, @NonNull TextView tvSecondColumn,
      @NonNull TextView tvThirdColumn) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.kingsTopPlaceView = kingsTopPlaceView;
    this.tvSecondColumn = tvSecondColumn;
    this.tvThirdColumn = tvThirdColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.king_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException before
      // missing children are reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.kingsTopPlaceView;
      // The lookup is typed, so a view with this ID whose class is not KingsTopPlaceView fails
      // with ClassCastException rather than the missing-ID path.
      KingsTopPlaceView kingsTopPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (kingsTopPlaceView == null) {
        break missingId;
      }

      id = R.id.tvSecondColumn;
      TextView tvSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColumn == null) {
        break missingId;
      }

      id = R.id.tvThirdColumn;
      TextView tvThirdColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdColumn == null) {
        break missingId;
      }

      // Every child was found non-null to get here, so no field of the result is null.
      return new KingItemBinding((ConstraintLayout) rootView, clRoot, kingsTopPlaceView,
          tvSecondColumn, tvThirdColumn);
    }
    // If only tvThirdColumn is missing, id is R.id.tvThirdColumn and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
