/*
 * Supplies CampaignContentPresenter objects to Dagger by holding fifteen dependency providers and,
 * on request, resolving each one and passing the results to the presenter constructor. The
 * instance path is: create or the constructor stores the providers, get() forwards them to the
 * static provideInstance, and provideInstance does the resolving. newCampaignContentPresenter
 * skips providers entirely for callers that already hold the objects. The final provider fields
 * are the only state, and nothing is cached, so each get() constructs a new presenter. All four
 * methods list the dependencies in the same order as the presenter constructor's parameters.
 */
package com.tordedor.presentation.navigation;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.promotions.campaign.CampaignService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.appsflyer.AppsFlyerDeepLinkParametersPublisher;
import com.tordedor.domain.campaign.CampaignContentMapper;
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase;
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.LoadAccountInfoUseCase;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignContentPresenter_Factory implements Factory<CampaignContentPresenter> {
  /**
   * One final provider field exists per presenter constructor parameter; each is set once in the
   * constructor, so a factory's dependency sources cannot change after it is built.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<CampaignContentMapper> campaignContentMapperProvider;

  public final Provider<AppsFlyerDeepLinkParametersPublisher>
      appsFlyerDeepLinkParametersPublisherProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public final Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Resolved through whatever Provider the graph wires in; within this package
   * GlobalNavigatorFactory_Factory is one class that can supply it, and the resulting object is
   * handed to the presenter unchanged.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  /**
   * The presenter receives whichever Context object this binding yields; this class does not
   * distinguish between kinds of Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CampaignService> campaignServiceProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider;

  public final Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * surfaces as a NullPointerException once get() tries to resolve it.
   */
  public CampaignContentPresenter_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CampaignContentMapper> campaignContentMapperProvider,
      Provider<AppsFlyerDeepLinkParametersPublisher> appsFlyerDeepLinkParametersPublisherProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider) {
    // Every final field must be assigned here or the class will not compile, which keeps the field
    // list and this constructor aligned when a dependency is added or removed.
    this.schedulersProvider = schedulersProvider;
    this.campaignContentMapperProvider = campaignContentMapperProvider;
    this.appsFlyerDeepLinkParametersPublisherProvider = appsFlyerDeepLinkParametersPublisherProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.loadAccountInfoUseCaseProvider = loadAccountInfoUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.contextProvider = contextProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.legacyInitAmsModuleUseCaseProvider = legacyInitAmsModuleUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.openAccountVerificationHelperProvider = openAccountVerificationHelperProvider;
    this.updateNetworkModuleUseCaseProvider = updateNetworkModuleUseCaseProvider;
  }

  /**
   * Implements Provider.get by delegating to provideInstance with the stored providers, so the
   * resolution logic lives in one static place that callers holding providers but no factory
   * object can also use.
   */
  @Override
  public CampaignContentPresenter get() {
    return provideInstance(
        schedulersProvider,
        campaignContentMapperProvider,
        appsFlyerDeepLinkParametersPublisherProvider,
        remoteConfigRepositoryProvider,
        connectionsManagerProvider,
        loadAccountInfoUseCaseProvider,
        accountManagerProvider,
        globalNavigatorFactoryProvider,
        contextProvider,
        campaignServiceProvider,
        analyticsEventsManagerProvider,
        legacyInitAmsModuleUseCaseProvider,
        sharedPreferencesRepositoryProvider,
        openAccountVerificationHelperProvider,
        updateNetworkModuleUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor; it only wraps the fifteen providers and resolves none of
   * them, so creating a factory does not yet create any dependency.
   */
  public static CampaignContentPresenter_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CampaignContentMapper> campaignContentMapperProvider,
      Provider<AppsFlyerDeepLinkParametersPublisher> appsFlyerDeepLinkParametersPublisherProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider) {
    return new CampaignContentPresenter_Factory(
        schedulersProvider,
        campaignContentMapperProvider,
        appsFlyerDeepLinkParametersPublisherProvider,
        remoteConfigRepositoryProvider,
        connectionsManagerProvider,
        loadAccountInfoUseCaseProvider,
        accountManagerProvider,
        globalNavigatorFactoryProvider,
        contextProvider,
        campaignServiceProvider,
        analyticsEventsManagerProvider,
        legacyInitAmsModuleUseCaseProvider,
        sharedPreferencesRepositoryProvider,
        openAccountVerificationHelperProvider,
        updateNetworkModuleUseCaseProvider);
  }

  /**
   * Resolves each provider exactly once and passes the results straight to the presenter
   * constructor. Whether a provider returns a shared or a new object depends on its own binding;
   * this method adds no caching of its own.
   */
  public static CampaignContentPresenter provideInstance(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CampaignContentMapper> campaignContentMapperProvider,
      Provider<AppsFlyerDeepLinkParametersPublisher> appsFlyerDeepLinkParametersPublisherProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider) {
    // Java evaluates these get() calls left to right, so if one provider throws, the providers
    // after it are never queried and no presenter is built.
    return new CampaignContentPresenter(
        schedulersProvider.get(),
        campaignContentMapperProvider.get(),
        appsFlyerDeepLinkParametersPublisherProvider.get(),
        remoteConfigRepositoryProvider.get(),
        connectionsManagerProvider.get(),
        loadAccountInfoUseCaseProvider.get(),
        accountManagerProvider.get(),
        globalNavigatorFactoryProvider.get(),
        contextProvider.get(),
        campaignServiceProvider.get(),
        analyticsEventsManagerProvider.get(),
        legacyInitAmsModuleUseCaseProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        openAccountVerificationHelperProvider.get(),
        updateNetworkModuleUseCaseProvider.get());
  }

  /**
   * Builds the presenter from objects that are already resolved, without touching any Provider;
   * arguments are passed through unchanged, nulls included.
   */
  public static CampaignContentPresenter newCampaignContentPresenter(
      SchedulersProvider schedulersProvider,
      CampaignContentMapper campaignContentMapper,
      AppsFlyerDeepLinkParametersPublisher appsFlyerDeepLinkParametersPublisher,
      RemoteConfigRepository remoteConfigRepository,
      ConnectionsManager connectionsManager,
      LoadAccountInfoUseCase loadAccountInfoUseCase,
      AccountManager accountManager,
      GlobalNavigatorFactory globalNavigatorFactory,
      Context context,
      CampaignService campaignService,
      AnalyticsEventsManager analyticsEventsManager,
      LegacyInitAmsModuleUseCase legacyInitAmsModuleUseCase,
      SharedPreferencesRepository sharedPreferencesRepository,
      OpenAccountVerificationHelper openAccountVerificationHelper,
      UpdateNetworkModuleUseCase updateNetworkModuleUseCase) {
    // Argument order must match the presenter constructor's parameter order, which is also the
    // order provideInstance uses; keep the two methods in step when the constructor changes.
    return new CampaignContentPresenter(
        schedulersProvider,
        campaignContentMapper,
        appsFlyerDeepLinkParametersPublisher,
        remoteConfigRepository,
        connectionsManager,
        loadAccountInfoUseCase,
        accountManager,
        globalNavigatorFactory,
        context,
        campaignService,
        analyticsEventsManager,
        legacyInitAmsModuleUseCase,
        sharedPreferencesRepository,
        openAccountVerificationHelper,
        updateNetworkModuleUseCase);
  }
}
