/*
 * Injects the fields of a BaseCashierActivity: the same seven BaseActivity fields and three
 * WebViewActivity fields as BasePh2Activity_MembersInjector, delegated to those classes' static
 * setters, plus a cashier presenter it sets itself. Nine providers are kept from construction and
 * resolved only inside injectMembers. The shared-preferences and user-agent providers are each
 * resolved twice per injection, once for each setter group, and the cashier presenter is set last.
 */
package com.tordedor.presentation.payments.ph2.cashier;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.presentation.payments.ph2.cashier.presenter.CashierPresenter;
import com.tordedor.presentation.web.WebViewActivity_MembersInjector;
import com.tordedor.presentation.web.WebViewPresenter;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, so one injector may be reused for many activities. Repeated injection on
 * one activity replaces every field.
 */
public final class BaseCashierActivity_MembersInjector implements MembersInjector<BaseCashierActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LokalizePresenter> lokalizePresenterProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  private final Provider<WebViewPresenter> webViewPresenterProvider;

  /**
   * The only provider not shared with the inherited setters; it feeds injectCashierPresenter
   * alone.
   */
  private final Provider<CashierPresenter> cashierPresenterProvider;

  public BaseCashierActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<WebViewPresenter> webViewPresenterProvider,
      Provider<CashierPresenter> cashierPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.webViewPresenterProvider = webViewPresenterProvider;
    this.cashierPresenterProvider = cashierPresenterProvider;
  }

  /**
   * Static twin of the constructor, with the same nine providers in the same order. Storing them
   * resolves nothing.
   */
  public static MembersInjector<BaseCashierActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<WebViewPresenter> webViewPresenterProvider,
      Provider<CashierPresenter> cashierPresenterProvider) {
    return new BaseCashierActivity_MembersInjector(accountManagerProvider, eventBusProvider,
        healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider,
        lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider,
        webViewPresenterProvider, cashierPresenterProvider);
  }

  /**
   * Order is BaseActivity fields, then WebViewActivity fields, then the cashier presenter. A
   * throwing provider stops the sequence, and every later field keeps its old value, which on a
   * first injection leaves it unset.
   */
  @Override
  public void injectMembers(BaseCashierActivity instance) {
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // Second resolution of the shared-preferences provider. With an unscoped binding, this field
    // and the BaseActivity one may hold different objects.
    WebViewActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    WebViewActivity_MembersInjector.injectWebViewPresenter(instance, webViewPresenterProvider.get());
    // Likewise a second get() on the user-agent provider, separate from the one at the
    // BaseActivity setter above.
    WebViewActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    injectCashierPresenter(instance, cashierPresenterProvider.get());
  }

  /**
   * Public and static, like the base setters this class calls, so another injector can set the
   * cashier presenter without an instance of this class. The direct write needs a field visible
   * from this package.
   */
  public static void injectCashierPresenter(BaseCashierActivity instance,
      CashierPresenter cashierPresenter) {
    instance.cashierPresenter = cashierPresenter;
  }
}
