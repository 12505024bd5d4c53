/*
 * Fills QuickBetDialog's three injected fields from providers. create only wraps the providers it
 * is given. Each injectMembers call takes a fresh get() from every provider and assigns the
 * presenter, analytics and account manager, throwing NullPointerException for a null dialog.
 */
package com.tordedor.ui.main.livez.dialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.mvp.presenter.live.QuickBetPresenter;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickBetDialog_MembersInjector implements MembersInjector<QuickBetDialog> {
  private final Provider<QuickBetPresenter> presenterProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  private final Provider<AccountManager> accountManagerProvider;

  private QuickBetDialog_MembersInjector(
      Provider<QuickBetPresenter> presenterProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider fails
    // later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<QuickBetDialog> create(
      Provider<QuickBetPresenter> presenterProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new QuickBetDialog_MembersInjector(
        presenterProvider, analyticsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(QuickBetDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-visible, which lets this class in the same package assign them
    // directly.
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
