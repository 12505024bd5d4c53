/*
 * Creates PaymentHistoryPresenter objects from four dependencies: a currency use case, the payment
 * history repository, a connection-state subscription use case and the remote config repository.
 * The factory stores one Provider for each and resolves none of them until get() is called. get()
 * hands all four providers to provideInstance, which resolves each one and passes the results to
 * the presenter constructor. newPaymentHistoryPresenter does the same construction from objects
 * that are already resolved.
 */
package com.tordedor.presentation.history.payments.presenter;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.presentation.history.payments.repository.PaymentHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryPresenter_Factory implements Factory<PaymentHistoryPresenter> {
  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  public final Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider;

  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The parameter order must match create and provideInstance. Each parameter has a distinct type,
   * so a mismatch fails to compile instead of silently swapping dependencies.
   */
  public PaymentHistoryPresenter_Factory(
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.paymentHistoryRepositoryProvider = paymentHistoryRepositoryProvider;
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PaymentHistoryPresenter get() {
    // The stored providers are passed through unchanged, so each get() resolves all four
    // dependencies afresh and yields a new presenter.
    return provideInstance(getCurrencyUseCaseProvider, paymentHistoryRepositoryProvider, subscribeOnConnectionStateUseCaseProvider, remoteConfigRepositoryProvider);
  }

  public static PaymentHistoryPresenter_Factory create(
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PaymentHistoryPresenter_Factory(getCurrencyUseCaseProvider, paymentHistoryRepositoryProvider, subscribeOnConnectionStateUseCaseProvider, remoteConfigRepositoryProvider);
  }

  public static PaymentHistoryPresenter provideInstance(
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Java evaluates the four get() calls left to right, so the currency use case is resolved
    // first and the remote config repository last. If any provider throws, no presenter is built.
    return new PaymentHistoryPresenter(getCurrencyUseCaseProvider.get(), paymentHistoryRepositoryProvider.get(), subscribeOnConnectionStateUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PaymentHistoryPresenter newPaymentHistoryPresenter(
      GetCurrencyUseCase getCurrencyUseCase,
      PaymentHistoryRepository paymentHistoryRepository,
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    return new PaymentHistoryPresenter(getCurrencyUseCase, paymentHistoryRepository, subscribeOnConnectionStateUseCase, remoteConfigRepository);
  }
}
