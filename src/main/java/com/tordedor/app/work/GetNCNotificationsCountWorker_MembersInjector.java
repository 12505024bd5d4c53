/*
 * Completes a GetNCNotificationsCountWorker by writing six dependencies into its fields: a
 * launch-info use case, remote config, resources, the message-count use case, notification storage
 * and a custom-scheme builder. One Provider per dependency is kept from construction.
 * injectMembers asks each provider for a value in turn and passes it to the matching static
 * setter. The setters assign the worker's fields directly, so those fields must be reachable from
 * this package, and each setter can be used alone to set one dependency.
 */
package com.tordedor.app.work;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.notification.GetNCMessagesCountUseCase;
import com.tordedor.domain.notification.NCNotificationsStorage;
import com.tordedor.domain.remoteconfig.GetLaunchInfoUseCase;
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNCNotificationsCountWorker_MembersInjector implements MembersInjector<GetNCNotificationsCountWorker> {
  public final Provider<GetLaunchInfoUseCase> getLaunchInfoUseCaseProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider;

  public final Provider<NCNotificationsStorage> ncNotificationsStorageProvider;

  public final Provider<CustomSchemeBuilder> customSchemeBuilderProvider;

  public GetNCNotificationsCountWorker_MembersInjector(
      Provider<GetLaunchInfoUseCase> getLaunchInfoUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider,
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider,
      Provider<CustomSchemeBuilder> customSchemeBuilderProvider) {
    this.getLaunchInfoUseCaseProvider = getLaunchInfoUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.getNCMessagesCountUseCaseProvider = getNCMessagesCountUseCaseProvider;
    this.ncNotificationsStorageProvider = ncNotificationsStorageProvider;
    this.customSchemeBuilderProvider = customSchemeBuilderProvider;
  }

  /**
   * Equivalent to calling the constructor. The argument order follows the field order, which is
   * also the order of injection.
   */
  public static MembersInjector<GetNCNotificationsCountWorker> create(
      Provider<GetLaunchInfoUseCase> getLaunchInfoUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider,
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider,
      Provider<CustomSchemeBuilder> customSchemeBuilderProvider) {
    return new GetNCNotificationsCountWorker_MembersInjector(getLaunchInfoUseCaseProvider, remoteConfigRepositoryProvider, resourcesRepositoryProvider, getNCMessagesCountUseCaseProvider, ncNotificationsStorageProvider, customSchemeBuilderProvider);
  }

  @Override
  public void injectMembers(GetNCNotificationsCountWorker instance) {
    // Injection runs in a fixed order, from launch info through to the scheme builder. An
    // exception from any provider leaves the fields before it set and those after it unchanged, so
    // the worker is only partly filled after a failed call.
    injectGetLaunchInfoUseCase(instance, getLaunchInfoUseCaseProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectResourcesRepository(instance, resourcesRepositoryProvider.get());
    injectGetNCMessagesCountUseCase(instance, getNCMessagesCountUseCaseProvider.get());
    // Each call re-queries the providers. Injecting the same worker twice can therefore replace
    // its storage and other fields with different instances, depending on how the bindings are
    // scoped.
    injectNcNotificationsStorage(instance, ncNotificationsStorageProvider.get());
    injectCustomSchemeBuilder(instance, customSchemeBuilderProvider.get());
  }

  public static void injectGetLaunchInfoUseCase(GetNCNotificationsCountWorker instance,
      GetLaunchInfoUseCase getLaunchInfoUseCase) {
    instance.getLaunchInfoUseCase = getLaunchInfoUseCase;
  }

  public static void injectRemoteConfigRepository(GetNCNotificationsCountWorker instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectResourcesRepository(GetNCNotificationsCountWorker instance,
      ResourcesRepository resourcesRepository) {
    instance.resourcesRepository = resourcesRepository;
  }

  public static void injectGetNCMessagesCountUseCase(GetNCNotificationsCountWorker instance,
      GetNCMessagesCountUseCase getNCMessagesCountUseCase) {
    instance.getNCMessagesCountUseCase = getNCMessagesCountUseCase;
  }

  public static void injectNcNotificationsStorage(GetNCNotificationsCountWorker instance,
      NCNotificationsStorage ncNotificationsStorage) {
    instance.ncNotificationsStorage = ncNotificationsStorage;
  }

  /**
   * Like the other setters, this one does no checks. A null instance throws NullPointerException
   * here, after the provider in injectMembers has already been called.
   */
  public static void injectCustomSchemeBuilder(GetNCNotificationsCountWorker instance,
      CustomSchemeBuilder customSchemeBuilder) {
    instance.customSchemeBuilder = customSchemeBuilder;
  }
}
