/*
 * Binds a SignupFragment's toolbar, title, form, email field, country spinner, loading and error
 * views from source, and wires the action button's click to onSignupClicked. The constructor fills
 * the fields, and unbind clears them and the listener.
 */
package com.tordedor.ui.auth;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renbelor.spinner.MaterialSpinner;

public class SignupFragment_ViewBinding<T extends SignupFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener, since the fragment has no field for this view.
   */
  private View actionButtonView;

  public SignupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call throws when its id is absent from source, so a layout missing any of
    // these views fails as soon as it is bound.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSignup = finder.findRequiredViewAsType(source, R.id.action_signup, "field 'tvSignup'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.signupForm = finder.findRequiredViewAsType(source, R.id.signupForm, "field 'signupForm'", ViewGroup.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'etEmail'", MaterialEditText.class);
    target.msCountry = finder.findRequiredViewAsType(source, R.id.countrySpinner, "field 'msCountry'", MaterialSpinner.class);
    target.loadingView = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.errorView = finder.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    view = finder.findRequiredView(source, R.id.actionButton, "method 'onSignupClicked'");
    actionButtonView = view;
    // A DebouncingOnClickListener ignores clicks that follow right after one it has just handled,
    // so a quick double tap reaches onSignupClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvSignup = null;
    target.toolbarTitle = null;
    target.signupForm = null;
    target.etEmail = null;
    target.msCountry = null;
    target.loadingView = null;
    target.errorView = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    this.target = null;
  }
}
