/*
 * Produces a fresh PaymentHistoryPresenter for each get call: the provider's use case is handed to
 * the constructor, then the members injector fills injected fields of that instance. With a
 * private constructor, create is the only way to build the factory.
 */
package com.tordedor.mvp.presenter.history;

import com.renbelor.domain.interactor.Usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryPresenter_Factory implements Factory<PaymentHistoryPresenter> {
  private final MembersInjector<PaymentHistoryPresenter> membersInjector;
  private final Provider<Usecase> provider;

  private PaymentHistoryPresenter_Factory(
      MembersInjector<PaymentHistoryPresenter> membersInjector, Provider<Usecase> provider) {
    // These checks take effect only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PaymentHistoryPresenter get() {
    PaymentHistoryPresenter instance = new PaymentHistoryPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PaymentHistoryPresenter> create(
      MembersInjector<PaymentHistoryPresenter> membersInjector, Provider<Usecase> provider) {
    return new PaymentHistoryPresenter_Factory(membersInjector, provider);
  }
}
