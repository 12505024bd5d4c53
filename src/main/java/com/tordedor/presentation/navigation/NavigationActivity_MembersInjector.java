/*
 * Fills the injectable fields of an already constructed NavigationActivity from fourteen
 * providers, rather than creating the activity itself. injectMembers resolves each provider once
 * per call, in a fixed order: the seven dependencies held by the base activity go through
 * BaseActivity_MembersInjector's static setters, and the remaining seven are written by this
 * class's own static inject methods straight into the activity's fields. Those setters are public
 * and static, so other code can assign one dependency without resolving the rest. Nothing is
 * cached between calls; injecting the same activity twice overwrites every field with whatever the
 * providers return at that time.
 */
package com.tordedor.presentation.navigation;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.presentation.payments.OpenPaymentSystemHelper;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.EventBus;
import com.tordedor.utils.LanguageAppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * The first seven providers feed fields declared on the base activity and are applied through
   * BaseActivity_MembersInjector, not through this class's own setters.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * From here on, the providers feed fields declared by NavigationActivity itself, each set by one
   * of the static inject methods below.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<OpenPaymentSystemHelper> openPaymentSystemHelperProvider;

  public final Provider<CampaignContentPresenter> campaignContentPresenterProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<NavigationPresenter> navigationPresenterProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Stores the fourteen providers without resolving any; dependencies are looked up only when
   * injectMembers runs.
   */
  public NavigationActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<OpenPaymentSystemHelper> openPaymentSystemHelperProvider,
      Provider<CampaignContentPresenter> campaignContentPresenterProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<NavigationPresenter> navigationPresenterProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.openPaymentSystemHelperProvider = openPaymentSystemHelperProvider;
    this.campaignContentPresenterProvider = campaignContentPresenterProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  /**
   * Expects a non-null activity that already exists; each provider is asked exactly once, and its
   * result is assigned even if that result is null.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    // Base-class fields are set first, so by the time the NavigationActivity fields are assigned,
    // the inherited ones are already in place.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // Remaining assignments write directly into NavigationActivity fields, which therefore cannot
    // be private to that class.
    injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectOpenPaymentSystemHelper(instance, openPaymentSystemHelperProvider.get());
    injectCampaignContentPresenter(instance, campaignContentPresenterProvider.get());
    injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
    injectLanguageAppRepository(instance, languageAppRepositoryProvider.get());
    injectNavigationPresenter(instance, navigationPresenterProvider.get());
    // The provider is named resourcesRepositoryProvider, while the setter and target field use
    // resourceRepository; the mapping is by position in this call, not by name.
    injectResourceRepository(instance, resourcesRepositoryProvider.get());
  }

  /**
   * Returns the injector under the MembersInjector interface type; the providers are stored, not
   * resolved, until injectMembers is called.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<OpenPaymentSystemHelper> openPaymentSystemHelperProvider,
      Provider<CampaignContentPresenter> campaignContentPresenterProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<NavigationPresenter> navigationPresenterProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new NavigationActivity_MembersInjector(
        accountManagerProvider,
        eventBusProvider,
        healthStateBehaviorSubjectProvider,
        sharedPreferencesRepositoryProvider,
        lokalizePresenterProvider,
        userAgentProvider,
        deviceIdRepositoryProvider,
        globalNavigatorFactoryProvider,
        openPaymentSystemHelperProvider,
        campaignContentPresenterProvider,
        analyticsEventsManagerProvider,
        languageAppRepositoryProvider,
        navigationPresenterProvider,
        resourcesRepositoryProvider);
  }

  /**
   * Each static setter performs a single field assignment with no null check and no other side
   * effect, overwriting any value already present.
   */
  public static void injectGlobalNavigatorFactory(
      NavigationActivity instance, GlobalNavigatorFactory globalNavigatorFactory) {
    instance.globalNavigatorFactory = globalNavigatorFactory;
  }

  public static void injectOpenPaymentSystemHelper(
      NavigationActivity instance, OpenPaymentSystemHelper openPaymentSystemHelper) {
    instance.openPaymentSystemHelper = openPaymentSystemHelper;
  }

  public static void injectCampaignContentPresenter(
      NavigationActivity instance, CampaignContentPresenter campaignContentPresenter) {
    instance.campaignContentPresenter = campaignContentPresenter;
  }

  public static void injectAnalyticsEventsManager(
      NavigationActivity instance, AnalyticsEventsManager analyticsEventsManager) {
    instance.analyticsEventsManager = analyticsEventsManager;
  }

  public static void injectLanguageAppRepository(
      NavigationActivity instance, LanguageAppRepository languageAppRepository) {
    instance.languageAppRepository = languageAppRepository;
  }

  public static void injectNavigationPresenter(
      NavigationActivity instance, NavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  /**
   * Writes the ResourcesRepository into the activity field named resourceRepository, the name that
   * the activity code uses.
   */
  public static void injectResourceRepository(
      NavigationActivity instance, ResourcesRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }
}
