/*
 * Supplies PaymentHistoryPaginationApi objects to Dagger, each wrapping the PaymentService taken
 * from the held provider at the moment get() or provideInstance is called.
 */
package com.tordedor.data.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryPaginationApi_Factory implements Factory<PaymentHistoryPaginationApi> {
  private final Provider<PaymentService>  serviceProvider;

  public PaymentHistoryPaginationApi_Factory(Provider<PaymentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentHistoryPaginationApi get() {
    return provideInstance(serviceProvider);
  }

  public static PaymentHistoryPaginationApi_Factory create(
      Provider<PaymentService> serviceProvider) {
    return new PaymentHistoryPaginationApi_Factory(serviceProvider);
  }

  public static PaymentHistoryPaginationApi newPaymentHistoryPaginationApi(
      PaymentService service) {
    return new PaymentHistoryPaginationApi(service);
  }

  public static PaymentHistoryPaginationApi provideInstance(
      Provider<PaymentService> serviceProvider) {
    // No caching: every call asks the provider again and returns a new API object, so any sharing
    // of the service depends on that provider.
    return new PaymentHistoryPaginationApi(serviceProvider.get());
  }
}
