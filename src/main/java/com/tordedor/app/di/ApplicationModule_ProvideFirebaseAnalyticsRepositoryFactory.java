/*
 * Builds a FirebaseAnalyticsRepository from the FirebaseAnalytics instance, the balance-update
 * publisher and the schedulers provider. The module is kept and passed along but only checked for
 * null. get() first resolves the three providers in order (analytics, publisher, schedulers), then
 * proxyProvideFirebaseAnalyticsRepository checks the module and constructs the repository. Each
 * call builds a new repository.
 */
package com.tordedor.app.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.account.UpdateBalancePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsRepositoryFactory implements Factory<FirebaseAnalyticsRepository>
{
    /**
     * Passed through to the static methods, where it is only tested for null.
     */
    public final ApplicationModule module;
    public final Provider<FirebaseAnalytics> firebaseAnalytics;
    public final Provider<UpdateBalancePublisher> updateBalancePublisher;
    public final Provider<SchedulersProvider> schedulersProvider;

    public ApplicationModule_ProvideFirebaseAnalyticsRepositoryFactory(ApplicationModule applicationModule, Provider<FirebaseAnalytics> provider, Provider<UpdateBalancePublisher> provider2, Provider<SchedulersProvider> provider3) {
        this.module = applicationModule;
        this.firebaseAnalytics = provider;
        this.updateBalancePublisher = provider2;
        this.schedulersProvider = provider3;
    }

    public static ApplicationModule_ProvideFirebaseAnalyticsRepositoryFactory create(ApplicationModule applicationModule, Provider<FirebaseAnalytics> provider, Provider<UpdateBalancePublisher> provider2, Provider<SchedulersProvider> provider3) {
        return new ApplicationModule_ProvideFirebaseAnalyticsRepositoryFactory(applicationModule, provider, provider2, provider3);
    }

    /**
     * Provider arguments are evaluated before proxyProvideFirebaseAnalyticsRepository is entered,
     * so with a null module the three providers are still resolved before the NullPointerException
     * is thrown.
     */
    public static FirebaseAnalyticsRepository provideInstance(ApplicationModule applicationModule, Provider<FirebaseAnalytics> provider, Provider<UpdateBalancePublisher> provider2, Provider<SchedulersProvider> provider3) {
        return proxyProvideFirebaseAnalyticsRepository(applicationModule, provider.get(), provider2.get(), provider3.get());
    }

    public static FirebaseAnalyticsRepository proxyProvideFirebaseAnalyticsRepository(ApplicationModule applicationModule, FirebaseAnalytics firebaseAnalytics, UpdateBalancePublisher updateBalancePublisher, SchedulersProvider schedulersProvider) {
        // Throws a NullPointerException at once when the module is null, so no repository is
        // constructed in that case.
        Objects.requireNonNull(applicationModule);
        // The repository gets its collaborators in the order analytics, publisher, schedulers,
        // matching its constructor.
        return Preconditions.checkNotNull(new FirebaseAnalyticsRepository(firebaseAnalytics, updateBalancePublisher, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FirebaseAnalyticsRepository get() {
        // Uses the stored module and providers, so each call resolves the dependencies again.
        return provideInstance(this.module, this.firebaseAnalytics, this.updateBalancePublisher, this.schedulersProvider);
    }
}
