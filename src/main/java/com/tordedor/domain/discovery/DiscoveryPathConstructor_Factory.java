/*
 * Supplies DiscoveryPathConstructor objects to Dagger, each built around a RemoteConfigRepository
 * from one provider. create stores the provider, and get resolves it through provideInstance and
 * constructs a new DiscoveryPathConstructor every call. newDiscoveryPathConstructor takes the
 * repository already resolved.
 */
package com.tordedor.domain.discovery;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPathConstructor_Factory implements Factory<DiscoveryPathConstructor> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public DiscoveryPathConstructor_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public DiscoveryPathConstructor get() {
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static DiscoveryPathConstructor provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Calls the provider once per construction, so two get calls request the repository twice and
    // return two distinct objects.
    return new DiscoveryPathConstructor(remoteConfigRepositoryProvider.get());
  }

  public static DiscoveryPathConstructor_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new DiscoveryPathConstructor_Factory(remoteConfigRepositoryProvider);
  }

  public static DiscoveryPathConstructor newDiscoveryPathConstructor(
      RemoteConfigRepository remoteConfigRepository) {
    return new DiscoveryPathConstructor(remoteConfigRepository);
  }
}
