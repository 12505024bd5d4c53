/*
 * Builds NotificationByUserActionMapper objects from a ResourcesRepository provider. create wraps
 * the provider, get() resolves it through provideInstance and constructs a new mapper on each
 * call, and newNotificationByUserActionMapper builds one from a repository already in hand.
 */
package com.tordedor.domain.notifications.mappers;

import com.tordedor.data.common.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationByUserActionMapper_Factory
    implements Factory<NotificationByUserActionMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public NotificationByUserActionMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public NotificationByUserActionMapper get() {
    return provideInstance(resourcesRepositoryProvider);
  }

  public static NotificationByUserActionMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // The repository is requested from the provider only here, at build time, once per mapper.
    return new NotificationByUserActionMapper(resourcesRepositoryProvider.get());
  }

  public static NotificationByUserActionMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new NotificationByUserActionMapper_Factory(resourcesRepositoryProvider);
  }

  public static NotificationByUserActionMapper newNotificationByUserActionMapper(
      ResourcesRepository resourcesRepository) {
    return new NotificationByUserActionMapper(resourcesRepository);
  }
}
