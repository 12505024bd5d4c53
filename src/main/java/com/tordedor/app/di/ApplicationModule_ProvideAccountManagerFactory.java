/*
 * Builds the app's AccountManager as a DefaultAccountManager from ten collaborators, each held as
 * a Provider. The create method wraps the providers, and each get() call goes through
 * provideInstance, which resolves every provider once in parameter order. It then hands the
 * results to proxyProvideAccountManager, which constructs the manager. The factory keeps no built
 * instance, so each get() call yields a new manager unless the caller caches it.
 */
package com.tordedor.app.di;

import android.content.Context;

import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.authenticated.DefaultAccountManager;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.account.AuthenticationPublisher;
import com.tordedor.domain.account.UpdateBalancePublisher;
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase;
import com.tordedor.domain.common.ClearUserCookieUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AccountManager>
{
    /**
     * Each field keeps a provider unresolved until get() runs, so dependencies are looked up per
     * call rather than when the factory is made.
     */
    public final Provider<Context> context;
    public final Provider<EventBus> eventBus;
    public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepository;
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepository;
    public final Provider<RemoteConfigRepository> remoteConfigRepository;
    public final Provider<ClearUserCookieUseCase> clearUserCookieUseCase;
    public final Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCase;
    public final Provider<AuthenticationPublisher> authenticationPublisher;
    public final Provider<ConfigRepository> configRepository;
    public final Provider<UpdateBalancePublisher> updateBalancePublisher;

    /**
     * Parameters map one-to-one onto the fields in declaration order; the distinct generic types
     * keep a swapped argument from compiling.
     */
    public ApplicationModule_ProvideAccountManagerFactory(
            Provider<Context> provider,
            Provider<EventBus> provider2,
            Provider<FirebaseAnalyticsRepository> provider3,
            Provider<SharedPreferencesRepository> provider4,
            Provider<RemoteConfigRepository> provider5,
            Provider<ClearUserCookieUseCase> provider6,
            Provider<SaveAppsFlyerQtagUseCase> provider7,
            Provider<AuthenticationPublisher> provider8,
            Provider<ConfigRepository> provider9,
            Provider<UpdateBalancePublisher> provider10
    ){


        this.context = provider;
        this.eventBus = provider2;
        this.firebaseAnalyticsRepository = provider3;
        this.sharedPreferencesRepository = provider4;
        this.remoteConfigRepository = provider5;
        this.clearUserCookieUseCase = provider6;
        this.saveAppsFlyerQtagUseCase = provider7;
        this.authenticationPublisher = provider8;
        this.configRepository = provider9;
        this.updateBalancePublisher = provider10;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static ApplicationModule_ProvideAccountManagerFactory create(Provider<Context> provider, Provider<EventBus> provider2, Provider<FirebaseAnalyticsRepository> provider3, Provider<SharedPreferencesRepository> provider4, Provider<RemoteConfigRepository> provider5, Provider<ClearUserCookieUseCase> provider6, Provider<SaveAppsFlyerQtagUseCase> provider7, Provider<AuthenticationPublisher> provider8, Provider<ConfigRepository> provider9, Provider<UpdateBalancePublisher> provider10) {
        return new ApplicationModule_ProvideAccountManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Calls get() on all ten providers, in order from context to updateBalancePublisher, before
     * the constructor runs. A provider that throws therefore aborts the build with no manager
     * created.
     */
    public static AccountManager provideInstance(Provider<Context> provider, Provider<EventBus> provider2, Provider<FirebaseAnalyticsRepository> provider3, Provider<SharedPreferencesRepository> provider4, Provider<RemoteConfigRepository> provider5, Provider<ClearUserCookieUseCase> provider6, Provider<SaveAppsFlyerQtagUseCase> provider7, Provider<AuthenticationPublisher> provider8, Provider<ConfigRepository> provider9, Provider<UpdateBalancePublisher> provider10) {
        return proxyProvideAccountManager(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get());
    }

    /**
     * Takes resolved values, so it can be called directly with ready objects. checkNotNull throws
     * a NullPointerException carrying the message only if its argument is null, which cannot
     * happen for a freshly constructed object.
     */
    public static AccountManager proxyProvideAccountManager(Context context, EventBus eventBus, FirebaseAnalyticsRepository firebaseAnalyticsRepository, SharedPreferencesRepository sharedPreferencesRepository, RemoteConfigRepository remoteConfigRepository, ClearUserCookieUseCase clearUserCookieUseCase, SaveAppsFlyerQtagUseCase saveAppsFlyerQtagUseCase, AuthenticationPublisher authenticationPublisher, ConfigRepository configRepository, UpdateBalancePublisher updateBalancePublisher) {
        return Preconditions.checkNotNull(new DefaultAccountManager(context, eventBus, firebaseAnalyticsRepository, sharedPreferencesRepository, remoteConfigRepository, clearUserCookieUseCase, saveAppsFlyerQtagUseCase, authenticationPublisher, configRepository, updateBalancePublisher), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public AccountManager get() {
        // Passes the stored providers, so each call resolves them again and builds a new
        // DefaultAccountManager.
        return provideInstance(this.context, this.eventBus, this.firebaseAnalyticsRepository, this.sharedPreferencesRepository, this.remoteConfigRepository, this.clearUserCookieUseCase, this.saveAppsFlyerQtagUseCase, this.authenticationPublisher, this.configRepository, this.updateBalancePublisher);
    }
}
