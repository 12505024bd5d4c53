/*
 * Fills the injectable fields of an UpdateActivity that already exists. injectMembers first sets
 * seven fields through the shared base-activity setters, then sets the activity's own
 * UpdatePresenter field, fetching each value from its provider at that moment. The eight providers
 * are fixed at construction and shared by every activity this injector handles, so the injector
 * holds no per-activity state. create is the static entry that builds an injector from the same
 * eight providers.
 */
package com.tordedor.presentation.update;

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

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
    /**
     * The first seven providers feed the base-activity setters; only the last one feeds a field
     * that UpdateActivity sets through this class.
     */
    public final Provider<AccountManager> accountManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public final Provider<LokalizePresenter> lokalizePresenterProvider;

    public final Provider<UserAgentProvider> userAgentProvider;

    public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

    public final Provider<UpdatePresenter> updatePresenterProvider;

    /**
     * Arguments are stored as given, without null checks; a null provider surfaces as a
     * NullPointerException inside injectMembers.
     */
    public UpdateActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LokalizePresenter> lokalizePresenterProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<DeviceIdRepository> deviceIdRepositoryProvider,
            Provider<UpdatePresenter> updatePresenterProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.lokalizePresenterProvider = lokalizePresenterProvider;
        this.userAgentProvider = userAgentProvider;
        this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
        this.updatePresenterProvider = updatePresenterProvider;
    }

    /**
     * Static entry that returns a new injector typed as the MembersInjector interface, so callers
     * depend only on injectMembers.
     */
    public static MembersInjector<UpdateActivity> create(
            Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
            Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LokalizePresenter> lokalizePresenterProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<DeviceIdRepository> deviceIdRepositoryProvider,
            Provider<UpdatePresenter> updatePresenterProvider) {
        return new UpdateActivity_MembersInjector(accountManagerProvider, eventBusProvider,
                healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider,
                lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider,
                updatePresenterProvider);
    }

    @Override
    public void injectMembers(UpdateActivity instance) {
        // Each get happens just before its setter, so a provider that throws leaves the fields
        // before it set and the later ones untouched.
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
        // The activity's own field comes last, after all base-activity fields are in place.
        injectUpdatePresenter(instance, updatePresenterProvider.get());
    }

    /**
     * Writes the field directly, so updatePresenter must stay accessible from this package; making
     * it private would stop this from compiling.
     */
    public static void injectUpdatePresenter(UpdateActivity instance,
            UpdatePresenter updatePresenter) {
        instance.updatePresenter = updatePresenter;
    }
}
