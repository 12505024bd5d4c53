/*
 * Supplies PaymentService by taking a Retrofit from the injected provider and passing it to
 * RetrofitModule.providePaymentService. Both steps run on every get() because the factory keeps no
 * instance of the service.
 */
package com.tordedor.data.di;

import com.tordedor.data.payments.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final RetrofitModule module;

  /**
   * Retrofit is requested only when a PaymentService is requested, never during construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvidePaymentServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvidePaymentServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidePaymentService(module, retrofitProvider.get());
  }

  /**
   * Static variant taking Retrofit directly; a null from the module ends in a NullPointerException
   * with the message below.
   */
  public static PaymentService proxyProvidePaymentService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
