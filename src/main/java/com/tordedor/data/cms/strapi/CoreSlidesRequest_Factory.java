/*
 * Builds CoreSlidesRequest objects for Dagger from five dependency providers. create wraps the
 * providers in a new factory, and get hands them to provideInstance, which calls each provider's
 * get and passes the results to the CoreSlidesRequest constructor. newCoreSlidesRequest takes
 * ready instances instead of providers. Nothing is cached in this class, so each get call
 * constructs a new CoreSlidesRequest.
 */
package com.tordedor.data.cms.strapi;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreSlidesRequest_Factory implements Factory<CoreSlidesRequest> {
  /**
   * Providers are held rather than resolved instances, so the dependencies are looked up only when
   * get runs, not when the factory is built.
   */
  private final Provider<StrapiService> strapiServiceProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction.
   */
  public CoreSlidesRequest_Factory(Provider<StrapiService> strapiServiceProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.strapiServiceProvider = strapiServiceProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static entry point used in place of the constructor; it returns a new factory on each call.
   */
  public static CoreSlidesRequest_Factory create(Provider<StrapiService> strapiServiceProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CoreSlidesRequest_Factory(strapiServiceProvider, brandRepositoryProvider, accountManagerProvider, languageAppRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds directly from instances, for callers that already hold the dependencies and need no
   * providers.
   */
  public static CoreSlidesRequest newCoreSlidesRequest(StrapiService strapiService,
      BrandRepository brandRepository, AccountManager accountManager,
      LanguageAppRepository languageAppRepository, ConfigRepository configRepository) {
    return new CoreSlidesRequest(strapiService, brandRepository, accountManager, languageAppRepository, configRepository);
  }

  /**
   * Resolves the providers left to right, strapiService first and configRepository last, so if one
   * get throws, the providers after it are not called.
   */
  public static CoreSlidesRequest provideInstance(Provider<StrapiService> strapiServiceProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CoreSlidesRequest(strapiServiceProvider.get(), brandRepositoryProvider.get(), accountManagerProvider.get(), languageAppRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call resolves them again.
   */
  @Override
  public CoreSlidesRequest get() {
    return provideInstance(strapiServiceProvider, brandRepositoryProvider, accountManagerProvider, languageAppRepositoryProvider, configRepositoryProvider);
  }
}
