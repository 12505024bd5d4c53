/*
 * Supplies PasswordValidationModelMapper objects for Dagger, built from a ResourcesRepository and
 * a RemoteConfigRepository. get() forwards both stored providers to provideInstance.
 * provideInstance reads each provider once and calls the mapper constructor with resources first
 * and remote config second.
 */
package com.tordedor.presentation.profile.nonauthenticated.password;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordValidationModelMapper_Factory implements Factory<PasswordValidationModelMapper> {
  /**
   * Both fields stay as providers, so the repositories are looked up only when a mapper is
   * requested.
   */
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PasswordValidationModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Every call builds a separate mapper; the method keeps no cached instance.
   */
  @Override
  public PasswordValidationModelMapper get() {
    return provideInstance(resourcesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static PasswordValidationModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PasswordValidationModelMapper_Factory(resourcesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static PasswordValidationModelMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PasswordValidationModelMapper(resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Builds a mapper straight from two ready repositories, bypassing the providers.
   */
  public static PasswordValidationModelMapper newPasswordValidationModelMapper(
      ResourcesRepository resourcesRepository, RemoteConfigRepository remoteConfigRepository) {
    return new PasswordValidationModelMapper(resourcesRepository, remoteConfigRepository);
  }
}
