/*
 * Attaches a LoginFragment to its layout by finding seven views by id and storing them in its
 * fields. It also binds the action button, which serves both as the actionButtonCard field and as
 * the trigger for onLoginClicked. unbind clears all eight fields and removes the click listener,
 * and it can run only once.
 */
package com.tordedor.ui.auth;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the uncast view so unbind can detach the listener it set.
   */
  private View actionButtonView;

  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSignup = finder.findRequiredViewAsType(source, R.id.action_signup, "field 'tvSignup'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loginForm = finder.findRequiredViewAsType(source, R.id.loginForm, "field 'loginForm'", ViewGroup.class);
    target.usernameView = finder.findRequiredViewAsType(source, R.id.username, "field 'usernameView'", EditText.class);
    target.passwordView = finder.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    // One lookup serves both the field and the click binding, so the message names both in case
    // the id is missing.
    View view = finder.findRequiredView(source, R.id.actionButton, "field 'actionButtonCard' and method 'onLoginClicked'");
    // castView throws if the view with this id is not a CardView.
    target.actionButtonCard = finder.castView(view, R.id.actionButton, "field 'actionButtonCard'", CardView.class);
    actionButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvSignup = null;
    target.toolbarTitle = null;
    target.loginForm = null;
    target.usernameView = null;
    target.passwordView = null;
    target.errorView = null;
    target.actionButtonCard = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    this.target = null;
  }
}
