/*
 * Builds ProfileTabMapper objects for Dagger from a resources repository and a remote-config
 * repository. The factory keeps the two providers, and get() routes through provideInstance, which
 * resolves both and calls the mapper's constructor.
 */
package com.tordedor.presentation.navigation.bottom.mappers;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTabMapper_Factory implements Factory<ProfileTabMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only stores the providers, so neither repository is requested until get() runs.
   */
  public ProfileTabMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ProfileTabMapper get() {
    return provideInstance(resourcesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static ProfileTabMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ProfileTabMapper_Factory(resourcesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Takes already-resolved repositories in the same order as the mapper's constructor, resources
   * first and remote config second.
   */
  public static ProfileTabMapper newProfileTabMapper(ResourcesRepository resourcesRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new ProfileTabMapper(resourcesRepository, remoteConfigRepository);
  }

  public static ProfileTabMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // The resources provider is called before the remote-config provider. Each call yields a new
    // mapper, and a repository is shared between mappers only if its provider returns the same
    // object.
    return new ProfileTabMapper(resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }
}
