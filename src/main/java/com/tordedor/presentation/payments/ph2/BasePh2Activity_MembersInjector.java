/*
 * Injects the fields of a BasePh2Activity by reusing the static setters of
 * BaseActivity_MembersInjector and WebViewActivity_MembersInjector instead of assigning fields
 * itself. Eight providers are stored at construction. injectMembers resolves them and hands each
 * result to the matching setter, first the seven BaseActivity setters and then the three
 * WebViewActivity ones. The shared-preferences and user-agent providers feed both groups, so each
 * is resolved twice per injection.
 */
package com.tordedor.presentation.payments.ph2;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.presentation.web.WebViewActivity_MembersInjector;
import com.tordedor.presentation.web.WebViewPresenter;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can serve any number of activities. Calling
 * injectMembers again on the same activity overwrites each field with freshly resolved objects.
 */
public final class BasePh2Activity_MembersInjector implements MembersInjector<BasePh2Activity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LokalizePresenter> lokalizePresenterProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * The one provider used by no BaseActivity setter; it feeds only injectWebViewPresenter.
   */
  private final Provider<WebViewPresenter> webViewPresenterProvider;

  public BasePh2Activity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<WebViewPresenter> webViewPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.webViewPresenterProvider = webViewPresenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   * Nothing is resolved until injectMembers.
   */
  public static MembersInjector<BasePh2Activity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<WebViewPresenter> webViewPresenterProvider) {
    return new BasePh2Activity_MembersInjector(accountManagerProvider, eventBusProvider,
        healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider,
        lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider,
        webViewPresenterProvider);
  }

  /**
   * Setters run in a fixed order. If any provider throws, the fields after it keep whatever values
   * they held before. Because sharedPreferencesRepositoryProvider and userAgentProvider are each
   * called twice, the BaseActivity and WebViewActivity copies of each field may end up holding
   * different objects unless the provider returns a shared one.
   */
  @Override
  public void injectMembers(BasePh2Activity instance) {
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // Second get() on this provider, for the WebViewActivity field of the same name.
    WebViewActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    WebViewActivity_MembersInjector.injectWebViewPresenter(instance, webViewPresenterProvider.get());
    WebViewActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
  }
}
