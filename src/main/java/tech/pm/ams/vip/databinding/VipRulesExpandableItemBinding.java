/*
 * Binds the vip_rules_expandable_item layout: a ConstraintLayout root holding a title, an image, a
 * description TextView and an ExpandableLayout. inflate builds the tree and passes its root to
 * bind. Bind can also wrap a root inflated elsewhere. It looks up each child by ID and throws,
 * naming the first one absent.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.vip.R;
import tech.pm.ams.vip.ui.common.ExpandableLayout;

public final class VipRulesExpandableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout elDescription;

  @NonNull
  public final ImageView ivExpandCheck;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public VipRulesExpandableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout elDescription, @NonNull ImageView ivExpandCheck,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elDescription = elDescription;
    this.ivExpandCheck = ivExpandCheck;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRulesExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRulesExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching follows. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.vip_rules_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRulesExpandableItemBinding bind(@NonNull View rootView) {
    // id records the current lookup, so the message after the block names the first missing view.
    // The order is elDescription, ivExpandCheck, tvDescription, tvTitle.
    int id;
    missingId: {
      id = R.id.elDescription;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // of another class under this ID throws ClassCastException instead of breaking out.
      ExpandableLayout elDescription = ViewBindings.findChildViewById(rootView, id);
      if (elDescription == null) {
        break missingId;
      }

      id = R.id.ivExpandCheck;
      ImageView ivExpandCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCheck == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new VipRulesExpandableItemBinding((ConstraintLayout) rootView, elDescription,
          ivExpandCheck, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
