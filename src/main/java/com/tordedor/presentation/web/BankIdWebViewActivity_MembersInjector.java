/*
 * Fills the injectable fields of a BankIdWebViewActivity in three layers: first the seven
 * base-activity fields, then the three web-view-activity fields, and last its own
 * RemoteConfigRepository field. Each value is fetched from its provider right before the setter
 * that writes it. The web-view-activity setters take a WebViewActivity, so passing this activity
 * to them only compiles while BankIdWebViewActivity stays assignable to WebViewActivity. The nine
 * providers are fixed at construction and shared by every activity this injector handles.
 */
package com.tordedor.presentation.web;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankIdWebViewActivity_MembersInjector implements MembersInjector<BankIdWebViewActivity> {
    public final Provider<AccountManager> accountManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public final Provider<LokalizePresenter> lokalizePresenterProvider;

    public final Provider<UserAgentProvider> userAgentProvider;

    public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

    /**
     * These last two providers set this injector apart from the plain web view activity's
     * injector: the presenter feeds a web-view-activity field, and the remote config repository
     * feeds this class's own field.
     */
    public final Provider<WebViewPresenter> webViewPresenterProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Providers are stored as given; a null one fails only inside injectMembers.
     */
    public BankIdWebViewActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LokalizePresenter> lokalizePresenterProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<DeviceIdRepository> deviceIdRepositoryProvider,
            Provider<WebViewPresenter> webViewPresenterProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.lokalizePresenterProvider = lokalizePresenterProvider;
        this.userAgentProvider = userAgentProvider;
        this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
        this.webViewPresenterProvider = webViewPresenterProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    /**
     * Static entry that takes the providers in the same order as the constructor and returns the
     * injector as the MembersInjector interface.
     */
    public static MembersInjector<BankIdWebViewActivity> create(
            Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
            Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LokalizePresenter> lokalizePresenterProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<DeviceIdRepository> deviceIdRepositoryProvider,
            Provider<WebViewPresenter> webViewPresenterProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new BankIdWebViewActivity_MembersInjector(accountManagerProvider, eventBusProvider,
                healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider,
                lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider,
                webViewPresenterProvider, remoteConfigRepositoryProvider);
    }

    @Override
    public void injectMembers(BankIdWebViewActivity instance) {
        // A provider that throws stops the sequence, leaving earlier fields set and later ones
        // unset.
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
        // The preferences provider is asked a second time here, for the web-view-activity field
        // rather than the base one; whether both fields then hold one object depends on how that
        // provider is bound.
        WebViewActivity_MembersInjector.injectSharedPreferencesRepository(instance,
                sharedPreferencesRepositoryProvider.get());
        WebViewActivity_MembersInjector.injectWebViewPresenter(instance,
                webViewPresenterProvider.get());
        // The user agent provider is likewise asked a second time, this time to fill the
        // web-view-activity field.
        WebViewActivity_MembersInjector.injectUserAgentProvider(instance,
                userAgentProvider.get());
        // The last step writes the field that belongs to BankIdWebViewActivity alone.
        injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    }

    /**
     * Direct field write, so remoteConfigRepository must stay visible to this package.
     */
    public static void injectRemoteConfigRepository(BankIdWebViewActivity instance,
            RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }
}
