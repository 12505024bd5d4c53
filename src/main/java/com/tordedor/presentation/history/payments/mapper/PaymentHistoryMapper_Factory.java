/*
 * Builds PaymentHistoryMapper objects from a stored Provider of RemoteConfigRepository, which is
 * not queried until a mapper is requested. Each get() goes through the static provideInstance,
 * which asks the provider for a repository and constructs a new mapper. newPaymentHistoryMapper
 * takes a repository directly, for callers that already hold one.
 */
package com.tordedor.presentation.history.payments.mapper;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryMapper_Factory implements Factory<PaymentHistoryMapper> {
  /**
   * The factory asks this provider for a repository once for each mapper it builds, and never at
   * construction.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PaymentHistoryMapper_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PaymentHistoryMapper get() {
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static PaymentHistoryMapper_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PaymentHistoryMapper_Factory(remoteConfigRepositoryProvider);
  }

  public static PaymentHistoryMapper provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PaymentHistoryMapper(remoteConfigRepositoryProvider.get());
  }

  public static PaymentHistoryMapper newPaymentHistoryMapper(
      RemoteConfigRepository remoteConfigRepository) {
    return new PaymentHistoryMapper(remoteConfigRepository);
  }
}
