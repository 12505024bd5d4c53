/*
 * Builds the OkHttpClient for the dependency graph from four inputs: the Android Context, a
 * UserAgentProvider, a DeviceIdRepository and a SharedPreferencesRepository. get() resolves all
 * four providers and passes the values to RetrofitModule.provideOkHttpClient. Nothing is cached,
 * so each get() resolves every dependency again and asks the module for a client, and a null
 * client is rejected with a NullPointerException.
 */
package com.tordedor.data.di;

import android.content.Context;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  /**
   * Each of these providers is stored untouched and dereferenced only in provideInstance, so
   * constructing the factory creates none of the dependencies.
   */
  private final Provider<Context> contextProvider;

  /**
   * Shares its name with the UserAgentProvider type it supplies, so this field is a provider of
   * the provider object, not the object itself.
   */
  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Passes the providers themselves; they are resolved inside provideInstance.
    return provideInstance(module, contextProvider, userAgentProvider, deviceIdRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, contextProvider, userAgentProvider, deviceIdRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static OkHttpClient provideInstance(RetrofitModule module,
      Provider<Context> contextProvider, Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Java evaluates arguments left to right, so the dependencies are resolved in this order:
    // context, user agent, device id repository, then shared preferences; an exception from an
    // early provider leaves the later ones unresolved.
    return proxyProvideOkHttpClient(module, contextProvider.get(), userAgentProvider.get(), deviceIdRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * The argument order must match RetrofitModule.provideOkHttpClient exactly, because the first
   * four parameters all have distinct types here and the call passes them positionally.
   */
  public static OkHttpClient proxyProvideOkHttpClient(RetrofitModule instance, Context context,
      UserAgentProvider userAgentProvider, DeviceIdRepository deviceIdRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // The null check fires after all four inputs have been resolved and the module has run.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, userAgentProvider, deviceIdRepository, sharedPreferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
