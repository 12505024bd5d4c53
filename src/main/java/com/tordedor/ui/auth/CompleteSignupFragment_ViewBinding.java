/*
 * Connects a CompleteSignupFragment to its inflated layout. The constructor looks up seventeen
 * views by id and stores them in the fragment's fields, then wires two click targets to the
 * fragment's signup and birthday handlers. unbind reverses this: it clears every field, detaches
 * both listeners and drops the target, so it can run only once per binding. The fragment's fields
 * must be non-private, since they are assigned directly from here.
 */
package com.tordedor.ui.auth;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renbelor.spinner.MaterialSpinner;

public class CompleteSignupFragment_ViewBinding<T extends CompleteSignupFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind; a later unbind sees the null and refuses to run.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set; the fragment has no field for this
   * view.
   */
  private View signupButtonView;

  private View birthdayButtonView;

  public CompleteSignupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.etFirstName = finder.findRequiredViewAsType(source, R.id.firstName, "field 'etFirstName'", MaterialEditText.class);
    target.etLastName = finder.findRequiredViewAsType(source, R.id.lastName, "field 'etLastName'", MaterialEditText.class);
    target.etCity = finder.findRequiredViewAsType(source, R.id.city, "field 'etCity'", MaterialEditText.class);
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.phone, "field 'etPhoneNumber'", MaterialEditText.class);
    target.tvDateOfBirth = finder.findRequiredViewAsType(source, R.id.dateOfBirth, "field 'tvDateOfBirth'", TextView.class);
    target.etDateOfBirth = finder.findRequiredViewAsType(source, R.id.etDateOfBirth, "field 'etDateOfBirth'", MaterialEditText.class);
    target.msCurrency = finder.findRequiredViewAsType(source, R.id.currencySpinner, "field 'msCurrency'", MaterialSpinner.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", MaterialEditText.class);
    target.etPassport = finder.findRequiredViewAsType(source, R.id.passport, "field 'etPassport'", MaterialEditText.class);
    target.etPassportIssuer = finder.findRequiredViewAsType(source, R.id.passportIssuer, "field 'etPassportIssuer'", MaterialEditText.class);
    target.msSecurityQuestion = finder.findRequiredViewAsType(source, R.id.securityQuestionSpinner, "field 'msSecurityQuestion'", MaterialSpinner.class);
    target.etSecurityAnswer = finder.findRequiredViewAsType(source, R.id.securityAnswer, "field 'etSecurityAnswer'", MaterialEditText.class);
    target.chkAgreementAcceptance = finder.findRequiredViewAsType(source, R.id.agreementAcceptance, "field 'chkAgreementAcceptance'", AppCompatCheckBox.class);
    target.tvAgreement = finder.findRequiredViewAsType(source, R.id.agreement, "field 'tvAgreement'", TextView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    View view;
    // The signup and date-of-birth views get only click listeners, not fields; a missing id fails
    // with the quoted method name.
    view = finder.findRequiredView(source, R.id.actionButton, "method 'onSignupClicked'");
    signupButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step it posts, so a quick double tap calls onSignupClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignupClicked();
      }
    });
    // This view is the whole date-of-birth container, so a tap anywhere on it opens the birthday
    // handler, not just a tap on the text field.
    view = finder.findRequiredView(source, R.id.dateOfBirthContainer, "method 'onBirthdayClicked'");
    birthdayButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field lets the fragment outlive its view without still holding it.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etCity = null;
    target.etPhoneNumber = null;
    target.tvDateOfBirth = null;
    target.etDateOfBirth = null;
    target.msCurrency = null;
    target.etPassword = null;
    target.etPassport = null;
    target.etPassportIssuer = null;
    target.msSecurityQuestion = null;
    target.etSecurityAnswer = null;
    target.chkAgreementAcceptance = null;
    target.tvAgreement = null;
    target.errorView = null;

    // Listeners are removed before the references drop, so the views no longer point back at the
    // fragment through the anonymous listeners.
    signupButtonView.setOnClickListener(null);
    signupButtonView = null;
    birthdayButtonView.setOnClickListener(null);
    birthdayButtonView = null;

    this.target = null;
  }
}
