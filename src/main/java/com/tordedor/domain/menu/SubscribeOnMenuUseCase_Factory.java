/*
 * Builds SubscribeOnMenuUseCase objects for dependency injection from sixteen providers covering
 * menu item and tournament repositories, account and currency lookups, configuration sources,
 * formatting and localisation helpers, and image and path builders. The injector holds this
 * factory and calls get(), which forwards every stored provider to provideInstance. That method
 * resolves each provider once and passes the sixteen results positionally to the use case
 * constructor. Nothing is cached, so each get() yields a new use case, and whether the
 * collaborators inside are shared depends on how each provider was bound;
 * newSubscribeOnMenuUseCase skips providers altogether.
 */
package com.tordedor.domain.menu;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.menu.SuperButtonMenuItemsRepository;
import com.tordedor.data.menu.SuperButtonMenuTournamentsRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.promotions.campaign.CampaignService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.strapi.StrapiImageUrlConstructor;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.discovery.DiscoveryPathConstructor;
import com.tordedor.domain.menu.mapper.SuperMenuGameResourcesMapper;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.presentation.common.MoneyFormatter;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this factory can itself be passed wherever a
 * Provider<SubscribeOnMenuUseCase> is expected.
 */
public final class SubscribeOnMenuUseCase_Factory implements Factory<SubscribeOnMenuUseCase> {
  /**
   * The sixteen fields are set once in the constructor and never reassigned, so one factory always
   * draws from the same providers; their declaration order matches the constructor parameters and
   * the use case's arguments.
   */
  public final Provider<SuperButtonMenuItemsRepository> menuItemsRepositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Its name lacks a second Provider suffix, but it is a Provider like the other fields, and
   * provideInstance resolves it the same way to obtain the SchedulersProvider.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<CampaignService> campaignServiceProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Yields the SuperMenuGameResourcesMapper, which its own factory builds from a
   * ResourcesRepository, so the use case can reach a ResourcesRepository both directly and through
   * this mapper.
   */
  public final Provider<SuperMenuGameResourcesMapper> gameResourcesMapperProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  public final Provider<SuperButtonMenuTournamentsRepository> menuTournamentsRepositoryProvider;

  public final Provider<StrapiImageUrlConstructor> imageUrlConstructorProvider;

  /**
   * Only stores references: no provider is resolved and none is null-checked here, so a null
   * argument shows up as a NullPointerException the first time get() runs, not at construction.
   */
  public SubscribeOnMenuUseCase_Factory(
      Provider<SuperButtonMenuItemsRepository> menuItemsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<SuperMenuGameResourcesMapper> gameResourcesMapperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<SuperButtonMenuTournamentsRepository> menuTournamentsRepositoryProvider,
      Provider<StrapiImageUrlConstructor> imageUrlConstructorProvider) {
    this.menuItemsRepositoryProvider = menuItemsRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.gameResourcesMapperProvider = gameResourcesMapperProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.discoveryPathConstructorProvider = discoveryPathConstructorProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.menuTournamentsRepositoryProvider = menuTournamentsRepositoryProvider;
    this.imageUrlConstructorProvider = imageUrlConstructorProvider;
  }

  /**
   * Each call resolves all sixteen providers anew, so a provider that creates fresh objects gives
   * every use case its own copy, while a scoped one hands back the same collaborator each time.
   */
  @Override
  public SubscribeOnMenuUseCase get() {
    return provideInstance(menuItemsRepositoryProvider, accountManagerProvider, schedulersProvider, remoteConfigRepositoryProvider, configRepositoryProvider, brandRepositoryProvider, campaignServiceProvider, resourcesRepositoryProvider, moneyFormatterProvider, gameResourcesMapperProvider, sharedPreferencesRepositoryProvider, discoveryPathConstructorProvider, lokaliseHelperProvider, getCurrencyUseCaseProvider, menuTournamentsRepositoryProvider, imageUrlConstructorProvider);
  }

  /**
   * Static counterpart of the constructor with the same parameter order; unlike the
   * dependency-free mapper factories, it returns a new factory on each call rather than a shared
   * one.
   */
  public static SubscribeOnMenuUseCase_Factory create(
      Provider<SuperButtonMenuItemsRepository> menuItemsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<SuperMenuGameResourcesMapper> gameResourcesMapperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<SuperButtonMenuTournamentsRepository> menuTournamentsRepositoryProvider,
      Provider<StrapiImageUrlConstructor> imageUrlConstructorProvider) {
    return new SubscribeOnMenuUseCase_Factory(menuItemsRepositoryProvider, accountManagerProvider, schedulersProvider, remoteConfigRepositoryProvider, configRepositoryProvider, brandRepositoryProvider, campaignServiceProvider, resourcesRepositoryProvider, moneyFormatterProvider, gameResourcesMapperProvider, sharedPreferencesRepositoryProvider, discoveryPathConstructorProvider, lokaliseHelperProvider, getCurrencyUseCaseProvider, menuTournamentsRepositoryProvider, imageUrlConstructorProvider);
  }

  /**
   * Builds the use case from collaborators the caller has already resolved, so no Provider is
   * consulted; the argument order has to follow the use case constructor's parameter order
   * exactly.
   */
  public static SubscribeOnMenuUseCase newSubscribeOnMenuUseCase(
      SuperButtonMenuItemsRepository menuItemsRepository, AccountManager accountManager,
      SchedulersProvider schedulersProvider, RemoteConfigRepository remoteConfigRepository,
      ConfigRepository configRepository, BrandRepository brandRepository,
      CampaignService campaignService, ResourcesRepository resourcesRepository,
      MoneyFormatter moneyFormatter, SuperMenuGameResourcesMapper gameResourcesMapper,
      SharedPreferencesRepository sharedPreferencesRepository,
      DiscoveryPathConstructor discoveryPathConstructor, LokaliseHelper lokaliseHelper,
      GetCurrencyUseCase getCurrencyUseCase, SuperButtonMenuTournamentsRepository menuTournamentsRepository,
      StrapiImageUrlConstructor imageUrlConstructor) {
    return new SubscribeOnMenuUseCase(menuItemsRepository, accountManager, schedulersProvider, remoteConfigRepository, configRepository, brandRepository, campaignService, resourcesRepository, moneyFormatter, gameResourcesMapper, sharedPreferencesRepository, discoveryPathConstructor, lokaliseHelper, getCurrencyUseCase, menuTournamentsRepository, imageUrlConstructor);
  }

  /**
   * Static, so it works on whatever providers are passed in rather than the stored fields; get()
   * is the path that passes the stored ones.
   */
  public static SubscribeOnMenuUseCase provideInstance(
      Provider<SuperButtonMenuItemsRepository> menuItemsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<SuperMenuGameResourcesMapper> gameResourcesMapperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<SuperButtonMenuTournamentsRepository> menuTournamentsRepositoryProvider,
      Provider<StrapiImageUrlConstructor> imageUrlConstructorProvider) {
    // Arguments are evaluated left to right, so menuItemsRepositoryProvider is resolved first and
    // imageUrlConstructorProvider last; if one get() throws, the providers after it are never
    // asked and no use case is constructed. For example, a failure in moneyFormatterProvider, the
    // ninth argument, comes after the first eight have been resolved, and the last seven are
    // skipped.
    return new SubscribeOnMenuUseCase(menuItemsRepositoryProvider.get(), accountManagerProvider.get(), schedulersProvider.get(), remoteConfigRepositoryProvider.get(), configRepositoryProvider.get(), brandRepositoryProvider.get(), campaignServiceProvider.get(), resourcesRepositoryProvider.get(), moneyFormatterProvider.get(), gameResourcesMapperProvider.get(), sharedPreferencesRepositoryProvider.get(), discoveryPathConstructorProvider.get(), lokaliseHelperProvider.get(), getCurrencyUseCaseProvider.get(), menuTournamentsRepositoryProvider.get(), imageUrlConstructorProvider.get());
  }
}
