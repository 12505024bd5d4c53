/*
 * Builds UserAgentProvider instances for Dagger from a Context and a ConfigRepository. get()
 * passes both Providers to provideInstance, which resolves them and calls the UserAgentProvider
 * constructor directly. newUserAgentProvider does the same from values that are already resolved.
 * Only the two Providers are stored, so a new object is made on every get().
 */
package com.tordedor.data.di;

import android.content.Context;

import com.tordedor.data.common.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentProvider_Factory implements Factory<UserAgentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UserAgentProvider_Factory(
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static UserAgentProvider_Factory create(
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new UserAgentProvider_Factory(contextProvider, configRepositoryProvider);
  }

  public static UserAgentProvider newUserAgentProvider(
      Context context, ConfigRepository configRepository) {
    // Lets a caller that already holds a Context and a ConfigRepository construct the object
    // without Providers.
    return new UserAgentProvider(context, configRepository);
  }

  public static UserAgentProvider provideInstance(
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider) {
    // Constructs the object here instead of calling newUserAgentProvider, so any change to the
    // constructor's parameters must be made in both places. A constructor cannot return null, so
    // no Preconditions check is needed.
    return new UserAgentProvider(contextProvider.get(), configRepositoryProvider.get());
  }

  @Override
  public UserAgentProvider get() {
    return provideInstance(contextProvider, configRepositoryProvider);
  }
}
