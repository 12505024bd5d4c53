/*
 * Builds GemsPromoRepository objects for Dagger from six providers: GemsPromoService,
 * LanguageAppRepository, SchedulersProvider, AccountManager, ConfigRepository and
 * RemoteConfigRepository. The constructor and create only keep the providers; each get() call
 * hands them to provideInstance, which resolves all six and returns a new repository.
 * newGemsPromoRepository offers the same construction from ready values and bypasses the
 * providers.
 */
package com.tordedor.data.gems;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GemsPromoRepository_Factory implements Factory<GemsPromoRepository> {
  private final Provider<GemsPromoService>  serviceProvider;

  private final Provider<LanguageAppRepository>  languageAppRepositoryProvider;

  /**
   * Holds a provider of SchedulersProvider itself; get() on it yields the instance passed on as
   * the third constructor argument.
   */
  private final Provider<SchedulersProvider>  schedulersProvider;

  private final Provider<AccountManager>  accountManagerProvider;

  private final Provider<ConfigRepository>  configRepositoryProvider;

  private final Provider<RemoteConfigRepository>  remoteConfigRepositoryProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails with
   * NullPointerException on the first get().
   */
  public GemsPromoRepository_Factory(
      Provider<GemsPromoService> serviceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GemsPromoRepository get() {
    // Every get() call goes back through all six providers, so whether the repository shares
    // service, account or config objects with other code depends only on how those providers were
    // bound.
    return provideInstance(serviceProvider, languageAppRepositoryProvider, schedulersProvider, accountManagerProvider, configRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static GemsPromoRepository_Factory create(
      Provider<GemsPromoService> serviceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GemsPromoRepository_Factory(serviceProvider, languageAppRepositoryProvider, schedulersProvider, accountManagerProvider, configRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Parameter order must match the repository constructor; the six types are distinct, so any
   * reordering does not compile.
   */
  public static GemsPromoRepository newGemsPromoRepository(GemsPromoService service,
      LanguageAppRepository languageAppRepository, SchedulersProvider schedulers,
      AccountManager accountManager, ConfigRepository configRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GemsPromoRepository(service, languageAppRepository, schedulers, accountManager, configRepository, remoteConfigRepository);
  }

  public static GemsPromoRepository provideInstance(Provider<GemsPromoService> serviceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Arguments resolve left to right, service first and remote config last; an exception from any
    // provider stops the call before the repository constructor runs, and later providers are not
    // asked.
    return new GemsPromoRepository(serviceProvider.get(), languageAppRepositoryProvider.get(), schedulersProvider.get(), accountManagerProvider.get(), configRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }
}
