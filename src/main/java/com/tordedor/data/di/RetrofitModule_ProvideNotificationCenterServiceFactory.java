/*
 * Makes NotificationCenterService available for injection by resolving a Retrofit through the
 * provider and passing it to RetrofitModule.provideNotificationCenterService. No instance is
 * retained, so every get() asks the provider and the module again, and a null from the module
 * becomes a NullPointerException.
 */
package com.tordedor.data.di;

import com.tordedor.data.notification.NotificationCenterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideNotificationCenterServiceFactory implements Factory<NotificationCenterService> {
  private final RetrofitModule module;

  /**
   * Only consulted inside provideInstance; the constructor merely stores it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideNotificationCenterServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationCenterService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideNotificationCenterServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideNotificationCenterServiceFactory(module, retrofitProvider);
  }

  public static NotificationCenterService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideNotificationCenterService(module, retrofitProvider.get());
  }

  /**
   * Accepts an already resolved Retrofit, which lets callers bypass the provider; the non-null
   * rule still applies.
   */
  public static NotificationCenterService proxyProvideNotificationCenterService(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationCenterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
