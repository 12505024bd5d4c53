/*
 * Creates PaymentHistoryRepository objects from five dependencies: three mappers (data, UI and
 * status), the paged payment history API and the remote config repository. One Provider per
 * dependency is stored at construction, and nothing is resolved until get(). get() forwards every
 * provider to provideInstance, which resolves them in order and calls the repository constructor.
 * newPaymentHistoryRepository covers callers that already hold the five objects.
 */
package com.tordedor.presentation.history.payments.repository;

import com.tordedor.data.payments.PaymentHistoryPaginationApi;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryMapper;
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryStatusMapper;
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryRepository_Factory implements Factory<PaymentHistoryRepository> {
  public final Provider<PaymentHistoryMapper> paymentHistoryMapperProvider;

  public final Provider<PaymentHistoryUiMapper> paymentHistoryUiMapperProvider;

  public final Provider<PaymentHistoryStatusMapper> paymentHistoryStatusMapperProvider;

  /**
   * Like the other providers, this one is queried only inside provideInstance, once for each
   * repository built.
   */
  public final Provider<PaymentHistoryPaginationApi> paymentHistoryPaginationApiProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The argument order is mapper, UI mapper, status mapper, API, remote config, and create,
   * provideInstance and the constructor call use the same order. All five types differ, so a
   * mixed-up order is a compile error rather than a wrong wiring.
   */
  public PaymentHistoryRepository_Factory(
      Provider<PaymentHistoryMapper> paymentHistoryMapperProvider,
      Provider<PaymentHistoryUiMapper> paymentHistoryUiMapperProvider,
      Provider<PaymentHistoryStatusMapper> paymentHistoryStatusMapperProvider,
      Provider<PaymentHistoryPaginationApi> paymentHistoryPaginationApiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.paymentHistoryMapperProvider = paymentHistoryMapperProvider;
    this.paymentHistoryUiMapperProvider = paymentHistoryUiMapperProvider;
    this.paymentHistoryStatusMapperProvider = paymentHistoryStatusMapperProvider;
    this.paymentHistoryPaginationApiProvider = paymentHistoryPaginationApiProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PaymentHistoryRepository get() {
    // Each get() returns a new repository whose five dependencies are freshly requested from the
    // stored providers.
    return provideInstance(paymentHistoryMapperProvider, paymentHistoryUiMapperProvider, paymentHistoryStatusMapperProvider, paymentHistoryPaginationApiProvider, remoteConfigRepositoryProvider);
  }

  public static PaymentHistoryRepository_Factory create(
      Provider<PaymentHistoryMapper> paymentHistoryMapperProvider,
      Provider<PaymentHistoryUiMapper> paymentHistoryUiMapperProvider,
      Provider<PaymentHistoryStatusMapper> paymentHistoryStatusMapperProvider,
      Provider<PaymentHistoryPaginationApi> paymentHistoryPaginationApiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PaymentHistoryRepository_Factory(paymentHistoryMapperProvider, paymentHistoryUiMapperProvider, paymentHistoryStatusMapperProvider, paymentHistoryPaginationApiProvider, remoteConfigRepositoryProvider);
  }

  public static PaymentHistoryRepository provideInstance(
      Provider<PaymentHistoryMapper> paymentHistoryMapperProvider,
      Provider<PaymentHistoryUiMapper> paymentHistoryUiMapperProvider,
      Provider<PaymentHistoryStatusMapper> paymentHistoryStatusMapperProvider,
      Provider<PaymentHistoryPaginationApi> paymentHistoryPaginationApiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // The providers are resolved left to right before the constructor runs. An exception from any
    // of them propagates, and no repository is built.
    return new PaymentHistoryRepository(paymentHistoryMapperProvider.get(), paymentHistoryUiMapperProvider.get(), paymentHistoryStatusMapperProvider.get(), paymentHistoryPaginationApiProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PaymentHistoryRepository newPaymentHistoryRepository(
      PaymentHistoryMapper paymentHistoryMapper,
      PaymentHistoryUiMapper paymentHistoryUiMapper,
      PaymentHistoryStatusMapper paymentHistoryStatusMapper,
      PaymentHistoryPaginationApi paymentHistoryPaginationApi,
      RemoteConfigRepository remoteConfigRepository) {
    // No providers are involved, so the caller decides exactly which instances the repository
    // receives.
    return new PaymentHistoryRepository(paymentHistoryMapper, paymentHistoryUiMapper, paymentHistoryStatusMapper, paymentHistoryPaginationApi, remoteConfigRepository);
  }
}
