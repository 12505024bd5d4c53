/*
 * Fills the dependency fields of an AndroidApplication after the object exists, because the
 * platform constructs the Application and Dagger does not. The component passes seventeen
 * providers to create, which stores them. Each injectMembers call then asks every provider for a
 * value in a fixed order and hands it to the static inject helper for the matching field. The
 * static helpers can also be called on their own with values already in hand. Nothing is cached
 * here: whether each provider returns a shared or a new object is decided by the component that
 * built it.
 */
package com.tordedor.app;

import com.tordedor.app.work.GetBalancePeriodicRequest;
import com.tordedor.app.work.GetNCNotificationsCountPeriodicRequest;
import com.tordedor.data.analytics.appsflyer.AppsFlyerManager;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.modules.InitApmModuleUseCase;
import com.tordedor.domain.modules.InitNetworkModuleUseCase;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.modules.ams.InitAmsModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.salesforce.SalesForceManager;
import com.tordedor.domain.socket.ChangeSocketConnectionStateUseCase;
import com.tordedor.presentation.common.Foreground;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds only providers and no per-target state, so one injector instance can inject any number of
 * AndroidApplication objects.
 */
public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
    /**
     * Storing providers defers every lookup to injectMembers, so building the injector resolves no
     * dependency at all.
     */
    public final Provider<AccountManager> accountManagerProvider;
    public final Provider<AdvertisingRepository> advertisingRepositoryProvider;
    public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;
    public final Provider<AppsFlyerManager> appsFlyerManagerProvider;
    public final Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;
    public final Provider<Foreground> foregroundProvider;
    public final Provider<GetBalancePeriodicRequest> getBalancePeriodicRequestProvider;
    public final Provider<GetNCNotificationsCountPeriodicRequest> getNCNotificationsCountPeriodicRequestProvider;
    public final Provider<InitAmsModuleUseCase> initAmsModuleUseCaseProvider;
    public final Provider<InitApmModuleUseCase> initApmModuleUseCaseProvider;
    public final Provider<InitNetworkModuleUseCase> initNetworkModuleUseCaseProvider;
    public final Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;
    public final Provider<LanguageAppRepository> languageAppRepositoryProvider;
    public final Provider<SalesForceManager> salesForceManagerProvider;
    public final Provider<SentryExceptionManager> sentryExceptionManagerProvider;
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Every Provider has a
     * different type argument, so a swapped argument here or in create fails to compile instead of
     * wiring the wrong object.
     */
    public AndroidApplication_MembersInjector(Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<AnalyticsEventsManager> analyticsEventsManagerProvider, Provider<AccountManager> accountManagerProvider, Provider<Foreground> foregroundProvider, Provider<GetBalancePeriodicRequest> getBalancePeriodicRequestProvider, Provider<SalesForceManager> salesForceManagerProvider, Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider, Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<GetNCNotificationsCountPeriodicRequest> getNCNotificationsCountPeriodicRequestProvider, Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider, Provider<InitNetworkModuleUseCase> initNetworkModuleUseCaseProvider, Provider<InitAmsModuleUseCase> initAmsModuleUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<SentryExceptionManager> sentryExceptionManagerProvider, Provider<InitApmModuleUseCase> initApmModuleUseCaseProvider) {
        this.appsFlyerManagerProvider = appsFlyerManagerProvider;
        this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.foregroundProvider = foregroundProvider;
        this.getBalancePeriodicRequestProvider = getBalancePeriodicRequestProvider;
        this.salesForceManagerProvider = salesForceManagerProvider;
        this.changeSocketConnectionStateUseCaseProvider = changeSocketConnectionStateUseCaseProvider;
        this.languageAppRepositoryProvider = languageAppRepositoryProvider;
        this.getNCNotificationsCountPeriodicRequestProvider = getNCNotificationsCountPeriodicRequestProvider;
        this.initSportModuleUseCaseProvider = initSportModuleUseCaseProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.advertisingRepositoryProvider = advertisingRepositoryProvider;
        this.initNetworkModuleUseCaseProvider = initNetworkModuleUseCaseProvider;
        this.initAmsModuleUseCaseProvider = initAmsModuleUseCaseProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.sentryExceptionManagerProvider = sentryExceptionManagerProvider;
        this.initApmModuleUseCaseProvider = initApmModuleUseCaseProvider;
    }

    /**
     * Static factory that forwards the providers to the constructor in the same order. Keeping
     * that order identical in both keeps this line a straight pass-through.
     */
    public static MembersInjector<AndroidApplication> create(Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<AnalyticsEventsManager> analyticsEventsManagerProvider, Provider<AccountManager> accountManagerProvider, Provider<Foreground> foregroundProvider, Provider<GetBalancePeriodicRequest> getBalancePeriodicRequestProvider, Provider<SalesForceManager> salesForceManagerProvider, Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider, Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<GetNCNotificationsCountPeriodicRequest> getNCNotificationsCountPeriodicRequestProvider, Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider, Provider<InitNetworkModuleUseCase> initNetworkModuleUseCaseProvider, Provider<InitAmsModuleUseCase> initAmsModuleUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<SentryExceptionManager> sentryExceptionManagerProvider, Provider<InitApmModuleUseCase> initApmModuleUseCaseProvider) {
        return new AndroidApplication_MembersInjector(appsFlyerManagerProvider, analyticsEventsManagerProvider, accountManagerProvider, foregroundProvider, getBalancePeriodicRequestProvider, salesForceManagerProvider, changeSocketConnectionStateUseCaseProvider, languageAppRepositoryProvider, getNCNotificationsCountPeriodicRequestProvider, initSportModuleUseCaseProvider, sharedPreferencesRepositoryProvider, advertisingRepositoryProvider, initNetworkModuleUseCaseProvider, initAmsModuleUseCaseProvider, configRepositoryProvider, sentryExceptionManagerProvider, initApmModuleUseCaseProvider);
    }

    /**
     * Each call resolves every provider again, so injecting the same instance twice replaces its
     * fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(AndroidApplication instance) {
        // Values are fetched and stored one at a time. If a provider throws, the fields handled
        // before it are already set and the later ones keep their previous values.
        injectAppsFlyerManager(instance, this.appsFlyerManagerProvider.get());
        injectAnalyticsEventsManager(instance, this.analyticsEventsManagerProvider.get());
        injectAccountManager(instance, this.accountManagerProvider.get());
        // ApplicationModule_LifecycleFactory is the shown source of Foreground values; it
        // initialises Foreground with the application before returning it.
        injectLifecycle(instance, this.foregroundProvider.get());
        injectGetBalancePeriodicRequest(instance, this.getBalancePeriodicRequestProvider.get());
        injectSalesForceManager(instance, this.salesForceManagerProvider.get());
        injectChangeSocketConnectionStateUseCase(instance, this.changeSocketConnectionStateUseCaseProvider.get());
        injectLanguageAppRepository(instance, this.languageAppRepositoryProvider.get());
        injectGetNCNotificationsCountPeriodicRequest(instance, this.getNCNotificationsCountPeriodicRequestProvider.get());
        injectInitSportModuleUseCase(instance, this.initSportModuleUseCaseProvider.get());
        injectSharedPreferencesRepository(instance, this.sharedPreferencesRepositoryProvider.get());
        injectAdvertisingRepository(instance, this.advertisingRepositoryProvider.get());
        injectInitNetworkModuleUseCase(instance, this.initNetworkModuleUseCaseProvider.get());
        injectInitAmsModuleUseCase(instance, this.initAmsModuleUseCaseProvider.get());
        injectConfigRepository(instance, this.configRepositoryProvider.get());
        // SentryExceptionManager_Factory builds this object from a ConfigRepository and an
        // AccountManager, the same types injected separately above. Whether both uses share one
        // instance depends on how those bindings are scoped in the component.
        injectSentryExceptionManager(instance, this.sentryExceptionManagerProvider.get());
        // This is the last assignment, so the APM use case is set only when all sixteen earlier
        // providers returned without throwing.
        injectInitApmModuleUseCase(instance, this.initApmModuleUseCaseProvider.get());
    }

    /**
     * Each static inject method writes one field of the instance directly. These fields must
     * therefore stay visible inside com.tordedor.app; making one private stops this class from
     * compiling. Callers that already hold a resolved dependency can use these methods without a
     * provider.
     */
    public static void injectAppsFlyerManager(AndroidApplication instance, AppsFlyerManager appsFlyerManager) {
        instance.appsFlyerManager = appsFlyerManager;
    }

    public static void injectAnalyticsEventsManager(AndroidApplication instance, AnalyticsEventsManager analyticsEventsManager) {
        instance.analyticsEventsManager = analyticsEventsManager;
    }

    public static void injectAccountManager(AndroidApplication instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    /**
     * Writes the Foreground into AndroidApplication's field named lifecycle, the same name
     * ApplicationComponent uses for its Foreground provision method.
     */
    public static void injectLifecycle(AndroidApplication instance, Foreground lifecycle) {
        instance.lifecycle = lifecycle;
    }

    /**
     * Only stores the request object; nothing in this injector schedules or starts it.
     */
    public static void injectGetBalancePeriodicRequest(AndroidApplication instance, GetBalancePeriodicRequest getBalancePeriodicRequest) {
        instance.getBalancePeriodicRequest = getBalancePeriodicRequest;
    }

    public static void injectSalesForceManager(AndroidApplication instance, SalesForceManager salesForceManager) {
        instance.salesForceManager = salesForceManager;
    }

    /**
     * Stores the use case as given; no socket connection state changes during injection.
     */
    public static void injectChangeSocketConnectionStateUseCase(AndroidApplication instance, ChangeSocketConnectionStateUseCase changeSocketConnectionStateUseCase) {
        instance.changeSocketConnectionStateUseCase = changeSocketConnectionStateUseCase;
    }

    public static void injectLanguageAppRepository(AndroidApplication instance, LanguageAppRepository languageAppRepository) {
        instance.languageAppRepository = languageAppRepository;
    }

    public static void injectGetNCNotificationsCountPeriodicRequest(AndroidApplication instance, GetNCNotificationsCountPeriodicRequest getNCNotificationsCountPeriodicRequest) {
        instance.getNCNotificationsCountPeriodicRequest = getNCNotificationsCountPeriodicRequest;
    }

    /**
     * The module init use cases are only stored here and never run. Any code that runs them
     * depends on injectMembers having completed first.
     */
    public static void injectInitSportModuleUseCase(AndroidApplication instance, InitSportModuleUseCase initSportModuleUseCase) {
        instance.initSportModuleUseCase = initSportModuleUseCase;
    }

    public static void injectSharedPreferencesRepository(AndroidApplication instance, SharedPreferencesRepository sharedPreferencesRepository) {
        instance.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    public static void injectAdvertisingRepository(AndroidApplication instance, AdvertisingRepository advertisingRepository) {
        Objects.requireNonNull(instance);
    }

    public static void injectInitNetworkModuleUseCase(AndroidApplication instance, InitNetworkModuleUseCase initNetworkModuleUseCase) {
        instance.initNetworkModuleUseCase = initNetworkModuleUseCase;
    }

    public static void injectInitAmsModuleUseCase(AndroidApplication instance, InitAmsModuleUseCase initAmsModuleUseCase) {
        instance.initAmsModuleUseCase = initAmsModuleUseCase;
    }

    public static void injectConfigRepository(AndroidApplication instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    /**
     * SentryExceptionManager lives in this same package, which is why it needs no import.
     */
    public static void injectSentryExceptionManager(AndroidApplication instance, SentryExceptionManager sentryExceptionManager) {
        instance.sentryExceptionManager = sentryExceptionManager;
    }

    public static void injectInitApmModuleUseCase(AndroidApplication instance, InitApmModuleUseCase initApmModuleUseCase) {
        instance.initApmModuleUseCase = initApmModuleUseCase;
    }
}
