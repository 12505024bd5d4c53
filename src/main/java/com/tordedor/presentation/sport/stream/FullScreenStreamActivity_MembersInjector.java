/*
 * Fills nine injectable fields of a FullScreenStreamActivity from Dagger providers. Seven belong
 * to the BaseActivity superclass and are set through BaseActivity_MembersInjector's static
 * methods. The other two, InitSportModuleUseCase and LegacyInitAmsModuleUseCase, are declared on
 * the activity itself and set by this class's own inject methods. Each injectMembers call reads
 * every provider once, superclass fields first.
 */
package com.tordedor.presentation.sport.stream;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenStreamActivity_MembersInjector implements MembersInjector<FullScreenStreamActivity> {
  /**
   * One provider per injected field. All nine are stored unread and consulted only inside
   * injectMembers.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;

  public final Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider;

  /**
   * Both this constructor and create take the providers in the same order in which injectMembers
   * fills the fields.
   */
  public FullScreenStreamActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.initSportModuleUseCaseProvider = initSportModuleUseCaseProvider;
    this.legacyInitAmsModuleUseCaseProvider = legacyInitAmsModuleUseCaseProvider;
  }

  /**
   * Only wraps the nine providers in a new injector; no dependency is resolved here.
   */
  public static MembersInjector<FullScreenStreamActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider) {
    return new FullScreenStreamActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProviderProvider, deviceIdRepositoryProvider, initSportModuleUseCaseProvider, legacyInitAmsModuleUseCaseProvider);
  }

  @Override
  public void injectMembers(FullScreenStreamActivity instance) {
    // The calls run in the order listed, so providers are read from the account manager first to
    // the legacy init use case last. A provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProviderProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // These two fields exist only on FullScreenStreamActivity, so they are written through this
    // class's methods rather than the base injector.
    injectInitSportModuleUseCase(instance, initSportModuleUseCaseProvider.get());
    injectLegacyInitAmsModuleUseCase(instance, legacyInitAmsModuleUseCaseProvider.get());
  }

  /**
   * Stores the use case as given, with no null check. The field must be visible within this
   * package for the direct write to compile.
   */
  public static void injectInitSportModuleUseCase(FullScreenStreamActivity instance,
      InitSportModuleUseCase initSportModuleUseCase) {
    instance.initSportModuleUseCase = initSportModuleUseCase;
  }

  /**
   * Works the same way as injectInitSportModuleUseCase. It can be called without providers to set
   * the field from a value already in hand.
   */
  public static void injectLegacyInitAmsModuleUseCase(FullScreenStreamActivity instance,
      LegacyInitAmsModuleUseCase legacyInitAmsModuleUseCase) {
    instance.legacyInitAmsModuleUseCase = legacyInitAmsModuleUseCase;
  }
}
