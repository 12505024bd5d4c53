/*
 * Supplies DiscoveryController objects to Dagger from nine providers: login and logout event
 * publishers, shared preferences, Gson, the account manager, and the language, device id, brand
 * and config repositories. The constructor and create only store the providers. get hands those
 * fields to the static provideInstance, which resolves each provider once in a fixed order and
 * calls the DiscoveryController constructor, so each get yields a new controller.
 * newDiscoveryController does the same construction for callers already holding the nine objects.
 * The fields are final and set once, so one factory may be asked for any number of controllers.
 */
package com.tordedor.domain.discovery;

import com.google.gson.Gson;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.common.LoginEventPublisher;
import com.tordedor.domain.common.LogoutEventPublisher;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryController_Factory implements Factory<DiscoveryController> {
  public final Provider<LoginEventPublisher> loginEventPublisherProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Gson comes from the dependency graph like every other input here, so the controller gets
   * whatever Gson instance the graph binds.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Each argument is stored unchanged in its matching field, and a null provider is kept as is
   * until get first calls it.
   */
  public DiscoveryController_Factory(Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.loginEventPublisherProvider = loginEventPublisherProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public DiscoveryController get() {
    // The fields are passed in the order provideInstance declares its parameters. Each parameter
    // has a distinct Provider generic type, so swapping two of them would not compile.
    return provideInstance(loginEventPublisherProvider, logoutEventPublisherProvider, sharedPreferencesRepositoryProvider, gsonProvider, accountManagerProvider, languageAppRepositoryProvider, deviceIdRepositoryProvider, brandRepositoryProvider, configRepositoryProvider);
  }

  public static DiscoveryController provideInstance(
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Java evaluates arguments left to right, so the nine providers are resolved once each in that
    // order. For example, if the Gson provider throws, the five later providers from account
    // manager through config are never resolved, and no controller is built.
    return new DiscoveryController(loginEventPublisherProvider.get(), logoutEventPublisherProvider.get(), sharedPreferencesRepositoryProvider.get(), gsonProvider.get(), accountManagerProvider.get(), languageAppRepositoryProvider.get(), deviceIdRepositoryProvider.get(), brandRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static DiscoveryController_Factory create(
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Only wraps the nine providers, so creating the factory requests none of the controller's
    // dependencies.
    return new DiscoveryController_Factory(loginEventPublisherProvider, logoutEventPublisherProvider, sharedPreferencesRepositoryProvider, gsonProvider, accountManagerProvider, languageAppRepositoryProvider, deviceIdRepositoryProvider, brandRepositoryProvider, configRepositoryProvider);
  }

  public static DiscoveryController newDiscoveryController(LoginEventPublisher loginEventPublisher,
      LogoutEventPublisher logoutEventPublisher,
      SharedPreferencesRepository sharedPreferencesRepository, Gson gson,
      AccountManager accountManager, LanguageAppRepository languageAppRepository,
      DeviceIdRepository deviceIdRepository, BrandRepository brandRepository,
      ConfigRepository configRepository) {
    // Uses the same constructor and argument order as provideInstance but with already resolved
    // objects, so no provider is involved.
    return new DiscoveryController(loginEventPublisher, logoutEventPublisher, sharedPreferencesRepository, gson, accountManager, languageAppRepository, deviceIdRepository, brandRepository, configRepository);
  }
}
