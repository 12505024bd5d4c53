/*
 * Builds NewProfilePresenter objects for Dagger from twenty-six dependency providers. The
 * constructor, or the equivalent static create, only stores the providers, and nothing is resolved
 * at that point. When get is called, it hands the stored providers to the static provideInstance,
 * which calls get on each one once and passes the results to the presenter constructor in a fixed
 * order. newNewProfilePresenter skips the providers and takes already-resolved objects. No
 * presenter is cached anywhere here, so every get call returns a newly constructed
 * NewProfilePresenter.
 */
package com.tordedor.presentation.profile.authenticated;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.common.TokenRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase;
import com.tordedor.domain.developermenu.GetTesterPasswordUseCase;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase;
import com.tordedor.domain.profile.LoginRouter;
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase;
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileAccountInfoUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileMenuUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileMenuWithoutLoginUseCase;
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfoMapper;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.ExtraApplicationsOpenHelper;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject Provider. An instance can therefore be
 * passed wherever a Provider<NewProfilePresenter> is expected, for example as the presenter
 * argument of NewProfileFragment_MembersInjector. Each fragment injection through it then builds a
 * fresh presenter.
 */
public final class NewProfilePresenter_Factory implements Factory<NewProfilePresenter> {
  /**
   * The twenty-six provider fields are final and set once in the constructor; get only reads them
   * and passes them on unchanged. They are declared in the same order as the parameters of the
   * constructor, create, provideInstance and newNewProfilePresenter. Adding a dependency therefore
   * means adding it at the matching position in all of these lists.
   */
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepository;

  public final Provider<AccountManager> accountManager;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactory;

  public final Provider<GetCupisStatusUseCase> getCupisStatusUseCase;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManager;

  public final Provider<AnalyticsEventsManager> analyticsEventsManager;

  public final Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCase;

  public final Provider<BuildConfigRepository> buildConfigRepository;

  public final Provider<LanguageAppRepository> languageAppRepository;

  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public final Provider<ProfileHeaderInfoMapper> profileHeaderInfoMapper;

  public final Provider<GetProfileMenuUseCase> getProfileMenuUseCase;

  public final Provider<GetProfileMenuWithoutLoginUseCase> getProfileMenuWithoutLoginUseCase;

  public final Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCase;

  public final Provider<LoginRouter> loginRouter;

  public final Provider<LoginCredentialsStorage> loginCredentialsStorage;

  public final Provider<GetTesterPasswordUseCase> getTesterPasswordUseCase;

  public final Provider<UserService> userService;

  public final Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCase;

  public final Provider<LoadDocsStatusUseCase> loadDocsStatusUseCase;

  public final Provider<InitSportModuleUseCase> initSportModuleUseCase;

  public final Provider<BrandRepository> brandRepository;

  public final Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCase;

  public final Provider<TokenRepository> tokenRepository;

  public final Provider<OpenAccountVerificationHelper> openAccountVerificationHelper;

  /**
   * Stores each provider exactly as given, without calling get and without null checks. A null
   * provider is only noticed, as a NullPointerException, when provideInstance reaches it during a
   * later get. Because no resolution happens here, building the factory never creates any of the
   * presenter's dependencies.
   */
  public NewProfilePresenter_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepository,
      Provider<AccountManager> accountManager,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCase,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManager,
      Provider<AnalyticsEventsManager> analyticsEventsManager,
      Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCase,
      Provider<BuildConfigRepository> buildConfigRepository,
      Provider<LanguageAppRepository> languageAppRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<ProfileHeaderInfoMapper> profileHeaderInfoMapper,
      Provider<GetProfileMenuUseCase> getProfileMenuUseCase,
      Provider<GetProfileMenuWithoutLoginUseCase> getProfileMenuWithoutLoginUseCase,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCase,
      Provider<LoginRouter> loginRouter, Provider<LoginCredentialsStorage> loginCredentialsStorage,
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCase,
      Provider<UserService> userService,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCase,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCase,
      Provider<InitSportModuleUseCase> initSportModuleUseCase,
      Provider<BrandRepository> brandRepository,
      Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper,
      Provider<GetCurrencyUseCase> getCurrencyUseCase, Provider<TokenRepository> tokenRepository,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelper) {
    // Every field is final, so each must be assigned exactly once in this constructor. The
    // assignments follow parameter order one to one.
    this.sharedPreferencesRepository = sharedPreferencesRepository;
    this.accountManager = accountManager;
    this.globalNavigatorFactory = globalNavigatorFactory;
    this.getCupisStatusUseCase = getCupisStatusUseCase;
    this.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
    this.analyticsEventsManager = analyticsEventsManager;
    this.getProfileAccountInfoUseCase = getProfileAccountInfoUseCase;
    this.buildConfigRepository = buildConfigRepository;
    this.languageAppRepository = languageAppRepository;
    this.remoteConfigRepository = remoteConfigRepository;
    this.profileHeaderInfoMapper = profileHeaderInfoMapper;
    this.getProfileMenuUseCase = getProfileMenuUseCase;
    this.getProfileMenuWithoutLoginUseCase = getProfileMenuWithoutLoginUseCase;
    this.getLanguageSettingsMenuUseCase = getLanguageSettingsMenuUseCase;
    this.loginRouter = loginRouter;
    this.loginCredentialsStorage = loginCredentialsStorage;
    this.getTesterPasswordUseCase = getTesterPasswordUseCase;
    this.userService = userService;
    this.loadBannerAvailabilityUseCase = loadBannerAvailabilityUseCase;
    this.loadDocsStatusUseCase = loadDocsStatusUseCase;
    this.initSportModuleUseCase = initSportModuleUseCase;
    this.brandRepository = brandRepository;
    this.extraApplicationsOpenHelper = extraApplicationsOpenHelper;
    this.getCurrencyUseCase = getCurrencyUseCase;
    this.tokenRepository = tokenRepository;
    this.openAccountVerificationHelper = openAccountVerificationHelper;
  }

  @Override
  public NewProfilePresenter get() {
    // Delegates to the static provideInstance with the stored providers, so this method and any
    // direct caller of provideInstance build presenters the same way. The parameters of
    // provideInstance are twenty-six distinct Provider types, so passing the fields in the wrong
    // order here does not compile. Example: two get calls on one factory run the presenter
    // constructor twice and return two different presenter objects. Each dependency inside them is
    // shared or not according to its own provider.
    return provideInstance(sharedPreferencesRepository, accountManager, globalNavigatorFactory, getCupisStatusUseCase, profileAnalyticsEventsManager, analyticsEventsManager, getProfileAccountInfoUseCase, buildConfigRepository, languageAppRepository, remoteConfigRepository, profileHeaderInfoMapper, getProfileMenuUseCase, getProfileMenuWithoutLoginUseCase, getLanguageSettingsMenuUseCase, loginRouter, loginCredentialsStorage, getTesterPasswordUseCase, userService, loadBannerAvailabilityUseCase, loadDocsStatusUseCase, initSportModuleUseCase, brandRepository, extraApplicationsOpenHelper, getCurrencyUseCase, tokenRepository, openAccountVerificationHelper);
  }

  /**
   * Static equivalent of the constructor that adds no checks or caching. create(a, b, ...) and new
   * NewProfilePresenter_Factory(a, b, ...) therefore yield factories that behave the same.
   */
  public static NewProfilePresenter_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepository,
      Provider<AccountManager> accountManager,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCase,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManager,
      Provider<AnalyticsEventsManager> analyticsEventsManager,
      Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCase,
      Provider<BuildConfigRepository> buildConfigRepository,
      Provider<LanguageAppRepository> languageAppRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<ProfileHeaderInfoMapper> profileHeaderInfoMapper,
      Provider<GetProfileMenuUseCase> getProfileMenuUseCase,
      Provider<GetProfileMenuWithoutLoginUseCase> getProfileMenuWithoutLoginUseCase,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCase,
      Provider<LoginRouter> loginRouter, Provider<LoginCredentialsStorage> loginCredentialsStorage,
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCase,
      Provider<UserService> userService,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCase,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCase,
      Provider<InitSportModuleUseCase> initSportModuleUseCase,
      Provider<BrandRepository> brandRepository,
      Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper,
      Provider<GetCurrencyUseCase> getCurrencyUseCase, Provider<TokenRepository> tokenRepository,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelper) {
    // Always returns a new factory, so two create calls with the same providers give two separate
    // factory objects that each build their own presenters.
    return new NewProfilePresenter_Factory(sharedPreferencesRepository, accountManager, globalNavigatorFactory, getCupisStatusUseCase, profileAnalyticsEventsManager, analyticsEventsManager, getProfileAccountInfoUseCase, buildConfigRepository, languageAppRepository, remoteConfigRepository, profileHeaderInfoMapper, getProfileMenuUseCase, getProfileMenuWithoutLoginUseCase, getLanguageSettingsMenuUseCase, loginRouter, loginCredentialsStorage, getTesterPasswordUseCase, userService, loadBannerAvailabilityUseCase, loadDocsStatusUseCase, initSportModuleUseCase, brandRepository, extraApplicationsOpenHelper, getCurrencyUseCase, tokenRepository, openAccountVerificationHelper);
  }

  /**
   * Resolves every provider exactly once per call and builds one presenter from the results. It is
   * static, so a caller holding the providers can build a presenter without creating a factory.
   */
  public static NewProfilePresenter provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepository,
      Provider<AccountManager> accountManager,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCase,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManager,
      Provider<AnalyticsEventsManager> analyticsEventsManager,
      Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCase,
      Provider<BuildConfigRepository> buildConfigRepository,
      Provider<LanguageAppRepository> languageAppRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<ProfileHeaderInfoMapper> profileHeaderInfoMapper,
      Provider<GetProfileMenuUseCase> getProfileMenuUseCase,
      Provider<GetProfileMenuWithoutLoginUseCase> getProfileMenuWithoutLoginUseCase,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCase,
      Provider<LoginRouter> loginRouter, Provider<LoginCredentialsStorage> loginCredentialsStorage,
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCase,
      Provider<UserService> userService,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCase,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCase,
      Provider<InitSportModuleUseCase> initSportModuleUseCase,
      Provider<BrandRepository> brandRepository,
      Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper,
      Provider<GetCurrencyUseCase> getCurrencyUseCase, Provider<TokenRepository> tokenRepository,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelper) {
    // Java evaluates arguments left to right, so the providers are queried in this order, from
    // sharedPreferencesRepository through openAccountVerificationHelper. If one get throws, the
    // providers after it are never queried, no presenter is built, and the exception propagates to
    // the caller of get. Objects already produced by the earlier providers in that call are simply
    // dropped.
    return new NewProfilePresenter(sharedPreferencesRepository.get(), accountManager.get(), globalNavigatorFactory.get(), getCupisStatusUseCase.get(), profileAnalyticsEventsManager.get(), analyticsEventsManager.get(), getProfileAccountInfoUseCase.get(), buildConfigRepository.get(), languageAppRepository.get(), remoteConfigRepository.get(), profileHeaderInfoMapper.get(), getProfileMenuUseCase.get(), getProfileMenuWithoutLoginUseCase.get(), getLanguageSettingsMenuUseCase.get(), loginRouter.get(), loginCredentialsStorage.get(), getTesterPasswordUseCase.get(), userService.get(), loadBannerAvailabilityUseCase.get(), loadDocsStatusUseCase.get(), initSportModuleUseCase.get(), brandRepository.get(), extraApplicationsOpenHelper.get(), getCurrencyUseCase.get(), tokenRepository.get(), openAccountVerificationHelper.get());
  }

  /**
   * Builds a presenter from dependencies that are already resolved, so no provider get calls
   * happen and the caller alone decides which instances are shared. The parameters follow the same
   * order as provideInstance, just without the Provider wrapping.
   */
  public static NewProfilePresenter newNewProfilePresenter(
      SharedPreferencesRepository sharedPreferencesRepository, AccountManager accountManager,
      GlobalNavigatorFactory globalNavigatorFactory, GetCupisStatusUseCase getCupisStatusUseCase,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
      AnalyticsEventsManager analyticsEventsManager,
      GetProfileAccountInfoUseCase getProfileAccountInfoUseCase,
      BuildConfigRepository buildConfigRepository, LanguageAppRepository languageAppRepository,
      RemoteConfigRepository remoteConfigRepository,
      ProfileHeaderInfoMapper profileHeaderInfoMapper, GetProfileMenuUseCase getProfileMenuUseCase,
      GetProfileMenuWithoutLoginUseCase getProfileMenuWithoutLoginUseCase,
      GetLanguageSettingsMenuUseCase getLanguageSettingsMenuUseCase, LoginRouter loginRouter,
      LoginCredentialsStorage loginCredentialsStorage,
      GetTesterPasswordUseCase getTesterPasswordUseCase, UserService userService,
      LoadBannerAvailabilityUseCase loadBannerAvailabilityUseCase,
      LoadDocsStatusUseCase loadDocsStatusUseCase, InitSportModuleUseCase initSportModuleUseCase,
      BrandRepository brandRepository, ExtraApplicationsOpenHelper extraApplicationsOpenHelper,
      GetCurrencyUseCase getCurrencyUseCase, TokenRepository tokenRepository,
      OpenAccountVerificationHelper openAccountVerificationHelper) {
    // Passes every argument through unchanged and without null checks, so a null given here
    // reaches the presenter constructor as is.
    return new NewProfilePresenter(sharedPreferencesRepository, accountManager, globalNavigatorFactory, getCupisStatusUseCase, profileAnalyticsEventsManager, analyticsEventsManager, getProfileAccountInfoUseCase, buildConfigRepository, languageAppRepository, remoteConfigRepository, profileHeaderInfoMapper, getProfileMenuUseCase, getProfileMenuWithoutLoginUseCase, getLanguageSettingsMenuUseCase, loginRouter, loginCredentialsStorage, getTesterPasswordUseCase, userService, loadBannerAvailabilityUseCase, loadDocsStatusUseCase, initSportModuleUseCase, brandRepository, extraApplicationsOpenHelper, getCurrencyUseCase, tokenRepository, openAccountVerificationHelper);
  }
}
