/*
 * Fills the injectable fields of a WebViewActivity after it is created. injectMembers sets seven
 * fields through the base-activity setters, then three of the activity's own fields through the
 * static setters below, asking each provider for its value just before the write. The static
 * setters are public, so injectors for subclasses can reuse them on any WebViewActivity subtype,
 * as the BankIdWebViewActivity injector does. Eight providers are fixed at construction and shared
 * by every activity this injector serves.
 */
package com.tordedor.presentation.web;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
    public final Provider<AccountManager> accountManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

    /**
     * Used twice per injection: once for the base-activity field and once for this class's own
     * field of the same type.
     */
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public final Provider<LokalizePresenter> lokalizePresenterProvider;

    /**
     * Like the preferences provider, asked twice per injection, once for the base field and once
     * for this class's field.
     */
    public final Provider<UserAgentProvider> userAgentProvider;

    public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

    public final Provider<WebViewPresenter> webViewPresenterProvider;

    /**
     * Providers are stored as given, unchecked; a null one fails only inside injectMembers.
     */
    public WebViewActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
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
     * Static entry that returns a new injector typed as the MembersInjector interface.
     */
    public static MembersInjector<WebViewActivity> create(
            Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
            Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LokalizePresenter> lokalizePresenterProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<DeviceIdRepository> deviceIdRepositoryProvider,
            Provider<WebViewPresenter> webViewPresenterProvider) {
        return new WebViewActivity_MembersInjector(accountManagerProvider, eventBusProvider,
                healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider,
                lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider,
                webViewPresenterProvider);
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // A provider that throws here aborts the rest, leaving only the earlier fields set.
        BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance,
                healthStateBehaviorSubjectProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance,
                sharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLokalizePresenter(instance,
                lokalizePresenterProvider.get());
        BaseActivity_MembersInjector.injectUserAgentProvider(instance,
                userAgentProvider.get());
        BaseActivity_MembersInjector.injectDeviceIdRepository(instance,
                deviceIdRepositoryProvider.get());
        // A second get on the same provider; whether it returns the object just given to the base
        // field depends on that provider's binding.
        injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        injectWebViewPresenter(instance, webViewPresenterProvider.get());
        // A second get on the user agent provider, this time for this class's own field.
        injectUserAgentProvider(instance, userAgentProvider.get());
    }

    /**
     * Each setter writes the field directly, so these fields must stay accessible from this
     * package.
     */
    public static void injectSharedPreferencesRepository(WebViewActivity instance,
            SharedPreferencesRepository sharedPreferencesRepository) {
        instance.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    /**
     * Also called by the BankIdWebViewActivity injector, so other code relies on this signature.
     */
    public static void injectWebViewPresenter(WebViewActivity instance,
            WebViewPresenter webViewPresenter) {
        instance.webViewPresenter = webViewPresenter;
    }

    public static void injectUserAgentProvider(WebViewActivity instance,
            UserAgentProvider userAgentProvider) {
        instance.userAgentProvider = userAgentProvider;
    }
}
