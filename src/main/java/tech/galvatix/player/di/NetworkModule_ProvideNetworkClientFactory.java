/*
 * Wraps an OkHttpClient and a Context into a NetworkClient through
 * NetworkModule.provideNetworkClient. The repository factory consumes a NetworkClient, so this
 * factory links the raw HTTP client to the repository layer.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.uma.data.repository.NetworkClient;

@DaggerGenerated
public final class NetworkModule_ProvideNetworkClientFactory implements Factory<NetworkClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  /**
   * Type produced by NetworkModule_ProvideHttpClientFactory.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNetworkClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkClient get() {
    // The Context is resolved before the HTTP client, following argument order. A failure in
    // either provider stops the call before the module runs.
    return provideNetworkClient(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNetworkClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNetworkClientFactory(module, contextProvider, okHttpClientProvider);
  }

  public static NetworkClient provideNetworkClient(NetworkModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null NetworkClient from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(context, okHttpClient));
  }
}
