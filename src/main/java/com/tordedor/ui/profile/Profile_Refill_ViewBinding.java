/*
 * Connects a Profile_Refill screen to its layout. The constructor looks up six text views and
 * stores them in the target's fields. It then finds seven clickable views and gives each a
 * debouncing listener that calls the matching target method. Each clickable view is kept in a
 * private field so unbind can detach its listener later. unbind may run once after construction;
 * it nulls the target's fields, removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.tordedor.ui.profile;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;

public class Profile_Refill_ViewBinding<T extends Profile_Refill> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove the listeners set here; the target has
   * no fields for them.
   */
  private View depositView;

  private View withdrawView;

  private View supportView;

  private View paymentHistoryView;

  private View oddFormatContainerView;

  private View termsAndConditionsView;

  private View logoutView;

  public Profile_Refill_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable lookup, and each result is saved to its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // string describes the binding in that failure.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.username, "field 'tvUserName'", TextView.class);
    target.tvGameNumber = finder.findRequiredViewAsType(source, R.id.gameNumber, "field 'tvGameNumber'", TextView.class);
    target.tvUserBalance = finder.findRequiredViewAsType(source, R.id.userBalance, "field 'tvUserBalance'", TextView.class);
    target.tvPendingBets = finder.findRequiredViewAsType(source, R.id.pendingBets, "field 'tvPendingBets'", TextView.class);
    target.tvWithdrawalBets = finder.findRequiredViewAsType(source, R.id.withdrawalBets, "field 'tvWithdrawalBets'", TextView.class);
    target.tvOddFormat = finder.findRequiredViewAsType(source, R.id.oddFormat, "field 'tvOddFormat'", TextView.class);
    view = finder.findRequiredView(source, R.id.deposit, "method 'deposit'");
    depositView = view;
    // The debouncing listener ignores a click that follows too quickly after a previous debounced
    // click, so a double tap does not call deposit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deposit();
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
    view = finder.findRequiredView(source, R.id.support, "method 'support'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.support();
      }
    });
    view = finder.findRequiredView(source, R.id.paymentHistory, "method 'paymentHistory'");
    paymentHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentHistory();
      }
    });
    // The click is bound to the oddFormatContainer view rather than to tvOddFormat, which is bound
    // only as a field.
    view = finder.findRequiredView(source, R.id.oddFormatContainer, "method 'oddFormat'");
    oddFormatContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oddFormat();
      }
    });
    view = finder.findRequiredView(source, R.id.termsAndConditions, "method 'termsAndConditions'");
    termsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsAndConditions();
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserName = null;
    target.tvGameNumber = null;
    target.tvUserBalance = null;
    target.tvPendingBets = null;
    target.tvWithdrawalBets = null;
    target.tvOddFormat = null;

    // Each listener is removed before its reference is dropped, so a later tap on these views can
    // no longer reach the target.
    depositView.setOnClickListener(null);
    depositView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    paymentHistoryView.setOnClickListener(null);
    paymentHistoryView = null;
    oddFormatContainerView.setOnClickListener(null);
    oddFormatContainerView = null;
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
