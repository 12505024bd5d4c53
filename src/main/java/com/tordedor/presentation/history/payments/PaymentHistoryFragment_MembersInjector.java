/*
 * Dagger injector for the payment history fragment: it takes one value from each of three
 * providers per injectMembers call and writes them to the fragment's fields.
 */
package com.tordedor.presentation.history.payments;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.history.payments.presenter.CancelPayPresenter;
import com.tordedor.presentation.history.payments.presenter.PaymentHistoryPresenter;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the navigator factory through NewBaseFragment_MembersInjector, then the history and cancel presenters.
 */
public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  /**
   * Provider for the navigator factory field declared by NewBaseFragment.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<PaymentHistoryPresenter> presenterProvider;

  /**
   * Provider for the CancelPayPresenter field, kept separate from the history presenter.
   */
  public final Provider<CancelPayPresenter> cancelPayPresenterProvider;

  public PaymentHistoryFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PaymentHistoryPresenter> presenterProvider,
      Provider<CancelPayPresenter> cancelPayPresenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.cancelPayPresenterProvider = cancelPayPresenterProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PaymentHistoryPresenter> presenterProvider,
      Provider<CancelPayPresenter> cancelPayPresenterProvider) {
    // Static factory equal to the constructor; the arguments keep the same order.
    return new PaymentHistoryFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, cancelPayPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // Order is base field, history presenter, then cancel presenter; each provider is asked once
    // here.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCancelPayPresenter(instance, cancelPayPresenterProvider.get());
  }

  /**
   * Direct field writes, which need these fields on the fragment to be visible to this package.
   */
  public static void injectPresenter(PaymentHistoryFragment instance, PaymentHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static, so it can be called without creating the injector.
   */
  public static void injectCancelPayPresenter(PaymentHistoryFragment instance, CancelPayPresenter cancelPayPresenter) {
    instance.cancelPayPresenter = cancelPayPresenter;
  }
}
