/*
 * Binds the fragment_restore_password layout under a ConstraintLayout root, exposing its cards,
 * text views, progress bar, containers, two constraint Groups and two nested bindings. inflate
 * builds the tree, and bind then looks up every required view by id in a fixed order, stopping at
 * the first one that is absent. The btnSupport and toolbar ids are resolved as plain views and
 * then wrapped by DocsSupportItemBinding.bind and ToolbarWithActionBinding.bind, so those fields
 * hold binding objects rather than views.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.LoginSelectorInputForm;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView btnRegistration;

  @NonNull
  public final TextView btnRegistrationTitle;

  @NonNull
  public final CardView btnRestore;

  /**
   * Binding built in bind from the view with id btnSupport, not the view itself.
   */
  @NonNull
  public final DocsSupportItemBinding btnSupport;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorField;

  @NonNull
  public final RelativeLayout errorViewWithRetry;

  /**
   * A ConstraintLayout Group, a helper whose visibility setting applies to the views it references
   * in the layout.
   */
  @NonNull
  public final Group errorsGroup;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LoginSelectorInputForm loginSelector;

  @NonNull
  public final ProgressBar restoreLoadingView;

  @NonNull
  public final TextView restoreTitle;

  @NonNull
  public final LinearLayout successContainer;

  /**
   * Another ConstraintLayout Group; which views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group successGroup;

  /**
   * Nested binding over the view with id toolbar, created by ToolbarWithActionBinding.bind.
   */
  @NonNull
  public final ToolbarWithActionBinding toolbar;

  @NonNull
  public final TextView tvErrorView;

  /**
   * Only assigns fields; all lookups and null checks happen in bind.
   */
  public FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnRegistration, @NonNull TextView btnRegistrationTitle,
      @NonNull CardView btnRestore, @NonNull DocsSupportItemBinding btnSupport,
      @NonNull Button btnTryAgain, @NonNull FrameLayout container, @NonNull TextView errorField,
      @NonNull RelativeLayout errorViewWithRetry, @NonNull Group errorsGroup,
      @NonNull ImageView ivErrorIcon, @NonNull LoginSelectorInputForm loginSelector,
      @NonNull ProgressBar restoreLoadingView, @NonNull TextView restoreTitle,
      @NonNull LinearLayout successContainer, @NonNull Group successGroup,
      @NonNull ToolbarWithActionBinding toolbar, @NonNull TextView tvErrorView) {
    this.rootView = rootView;
    this.btnRegistration = btnRegistration;
    this.btnRegistrationTitle = btnRegistrationTitle;
    this.btnRestore = btnRestore;
    this.btnSupport = btnSupport;
    this.btnTryAgain = btnTryAgain;
    this.container = container;
    this.errorField = errorField;
    this.errorViewWithRetry = errorViewWithRetry;
    this.errorsGroup = errorsGroup;
    this.ivErrorIcon = ivErrorIcon;
    this.loginSelector = loginSelector;
    this.restoreLoadingView = restoreLoadingView;
    this.restoreTitle = restoreTitle;
    this.successContainer = successContainer;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
    this.tvErrorView = tvErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate with attachToRoot false returns the ConstraintLayout root itself, which bind casts;
   * the view is added to parent afterwards only when attachToParent is true, and parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the first missing view; for
    // example, if all views up to btnRestore exist but btnSupport is absent, the message names
    // btnSupport and the later lookups never run.
    missingId: {
      id = R.id.btnRegistration;
      CardView btnRegistration = (CardView) rootView.findViewById(id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.btnRegistrationTitle;
      TextView btnRegistrationTitle = (TextView) rootView.findViewById(id);
      if (btnRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      CardView btnRestore = (CardView) rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      // Looked up as a plain View because it is handed to DocsSupportItemBinding.bind, which wraps
      // it instead of a cast here.
      View btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // ahead of the checks for btnTryAgain and later ids.
      DocsSupportItemBinding binding_btnSupport = DocsSupportItemBinding.bind(btnSupport);

      id = R.id.btnTryAgain;
      Button btnTryAgain = (Button) rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorField;
      TextView errorField = (TextView) rootView.findViewById(id);
      if (errorField == null) {
        break missingId;
      }

      id = R.id.errorViewWithRetry;
      RelativeLayout errorViewWithRetry = (RelativeLayout) rootView.findViewById(id);
      if (errorViewWithRetry == null) {
        break missingId;
      }

      id = R.id.errorsGroup;
      // Groups are looked up like ordinary views, since Group is a View subclass in
      // ConstraintLayout.
      Group errorsGroup = (Group) rootView.findViewById(id);
      if (errorsGroup == null) {
        break missingId;
      }

      id = R.id.ivErrorIcon;
      ImageView ivErrorIcon = (ImageView) rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.loginSelector;
      LoginSelectorInputForm loginSelector = (LoginSelectorInputForm) rootView.findViewById(id);
      if (loginSelector == null) {
        break missingId;
      }

      id = R.id.restoreLoadingView;
      ProgressBar restoreLoadingView = (ProgressBar) rootView.findViewById(id);
      if (restoreLoadingView == null) {
        break missingId;
      }

      id = R.id.restoreTitle;
      TextView restoreTitle = (TextView) rootView.findViewById(id);
      if (restoreTitle == null) {
        break missingId;
      }

      id = R.id.successContainer;
      LinearLayout successContainer = (LinearLayout) rootView.findViewById(id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.successGroup;
      Group successGroup = (Group) rootView.findViewById(id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as btnSupport: resolved as a View, then wrapped by
      // ToolbarWithActionBinding.bind on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithActionBinding binding_toolbar = ToolbarWithActionBinding.bind(toolbar);

      id = R.id.tvErrorView;
      TextView tvErrorView = (TextView) rootView.findViewById(id);
      if (tvErrorView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the two nested bindings in place
      // of the btnSupport and toolbar views.
      return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, btnRegistration,
          btnRegistrationTitle, btnRestore, binding_btnSupport, btnTryAgain, container, errorField,
          errorViewWithRetry, errorsGroup, ivErrorIcon, loginSelector, restoreLoadingView,
          restoreTitle, successContainer, successGroup, binding_toolbar, tvErrorView);
    }
    // getResourceName yields the full "package:id/name" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
