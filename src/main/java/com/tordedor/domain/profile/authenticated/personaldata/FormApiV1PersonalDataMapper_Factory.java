/*
 * Produces FormApiV1PersonalDataMapper objects from five providers: AccountManager,
 * LokaliseHelper, ResourcesRepository, SimDataRepository and RemoteConfigRepository. The
 * constructor only stores the providers, and nothing is resolved until get runs. get hands the
 * providers to provideInstance, which resolves each one and passes the results to the mapper
 * constructor. create is the entry point for wiring with providers, while
 * newFormApiV1PersonalDataMapper serves callers that already hold the five objects.
 */
package com.tordedor.domain.profile.authenticated.personaldata;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.sim.SimDataRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiV1PersonalDataMapper_Factory
    implements Factory<FormApiV1PersonalDataMapper> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<SimDataRepository> simDataRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Providers are stored as given, with no null check; a null provider fails only later, when get
   * calls it.
   */
  public FormApiV1PersonalDataMapper_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.simDataRepositoryProvider = simDataRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public FormApiV1PersonalDataMapper get() {
    // The arguments must follow provideInstance's parameter order; because each type differs, a
    // mismatch fails to compile rather than silently swapping dependencies.
    return provideInstance(
        accountManagerProvider,
        lokaliseHelperProvider,
        resourcesRepositoryProvider,
        simDataRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  /**
   * Returns a new factory on each call that holds the same provider references passed in, not
   * copies of them.
   */
  public static FormApiV1PersonalDataMapper_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new FormApiV1PersonalDataMapper_Factory(
        accountManagerProvider,
        lokaliseHelperProvider,
        resourcesRepositoryProvider,
        simDataRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller decides where each of the five dependencies
   * comes from and must pass them in constructor order.
   */
  public static FormApiV1PersonalDataMapper newFormApiV1PersonalDataMapper(
      AccountManager accountManager,
      LokaliseHelper lokaliseHelper,
      ResourcesRepository resourcesRepository,
      SimDataRepository simDataRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new FormApiV1PersonalDataMapper(
        accountManager,
        lokaliseHelper,
        resourcesRepository,
        simDataRepository,
        remoteConfigRepository);
  }

  public static FormApiV1PersonalDataMapper provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Each provider's get runs once per call, in the listed order, because Java evaluates
    // arguments left to right; an exception from one provider stops construction before the later
    // providers are asked.
    return new FormApiV1PersonalDataMapper(
        accountManagerProvider.get(),
        lokaliseHelperProvider.get(),
        resourcesRepositoryProvider.get(),
        simDataRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get());
  }
}
