/*
 * Holds typed references to the views of the vip_support_call_fragment layout: a ConstraintLayout
 * root with a title text, a close image, an input form, a linear layout, a loading view, a second
 * text, a card used as send button and a spinner. Both inflate overloads build the layout from
 * R.layout.vip_support_call_fragment and pass its root to bind. bind looks up each child by id and
 * builds the binding only when all eight are found. Callers can also call bind directly on a root
 * that is already inflated, and getRoot returns that root.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.vip.R;
import tech.pm.ams.vip.torelocate.InputForm;

public final class VipSupportCallFragmentBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final InputForm ifVipDialog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final TextView materialTextView;

  @NonNull
  public final CardView sendButton;

  @NonNull
  public final Spinner vipDialogSpinner;

  /**
   * Stores the views as given with no lookup or null check, so code that calls this constructor
   * directly instead of bind must supply views that are already resolved.
   */
  public VipSupportCallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTitle, @NonNull ImageView closeButton, @NonNull InputForm ifVipDialog,
      @NonNull LinearLayout linearLayout, @NonNull PMLoadingView loadingView,
      @NonNull TextView materialTextView, @NonNull CardView sendButton,
      @NonNull Spinner vipDialogSpinner) {
    this.rootView = rootView;
    this.buttonTitle = buttonTitle;
    this.closeButton = closeButton;
    this.ifVipDialog = ifVipDialog;
    this.linearLayout = linearLayout;
    this.loadingView = loadingView;
    this.materialTextView = materialTextView;
    this.sendButton = sendButton;
    this.vipDialogSpinner = vipDialogSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSupportCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout attributes against, so
    // the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSupportCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because inflating attached returns
    // the parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.vip_support_call_fragment, parent, false);
    // parent is marked nullable but must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSupportCallFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonTitle;
      // findChildViewById searches only the children of rootView, so the root itself never matches
      // any of these ids.
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ifVipDialog;
      InputForm ifVipDialog = ViewBindings.findChildViewById(rootView, id);
      if (ifVipDialog == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      TextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      CardView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.vipDialogSpinner;
      Spinner vipDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogSpinner == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new VipSupportCallFragmentBinding((ConstraintLayout) rootView, buttonTitle,
          closeButton, ifVipDialog, linearLayout, loadingView, materialTextView, sendButton,
          vipDialogSpinner);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
