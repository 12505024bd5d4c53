/*
 * Builds KycPresenter instances from five providers, from CheckExternalVerificationStatusUseCase
 * through ProfileAnalyticsEventsManager. get() passes the stored providers to provideInstance,
 * which calls get() once on each and hands the results to the KycPresenter constructor in a fixed
 * order. No instance is cached here, so each get() returns a new KycPresenter. The dependencies it
 * receives may still be shared, depending on how their providers are bound. newKycPresenter skips
 * the providers entirely, for callers that already hold resolved values.
 */
package com.tordedor.presentation.profile.kyc.holder;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.kyc.CheckExternalVerificationStatusUseCase;
import com.tordedor.domain.profile.authenticated.kyc.HaveDocumentsBeenCreated;
import com.tordedor.domain.profile.authenticated.kyc.HaveSupportedAdditionalVerificationMethods;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycPresenter_Factory implements Factory<KycPresenter> {
  /**
   * Each field keeps a provider, not a value; no dependency is resolved until get() or
   * provideInstance runs.
   */
  public final Provider<CheckExternalVerificationStatusUseCase>
      checkExternalVerificationStatusUseCaseProvider;

  public final Provider<HaveDocumentsBeenCreated> haveDocumentsBeenCreatedProvider;

  public final Provider<HaveSupportedAdditionalVerificationMethods>
      haveSupportedAdditionalVerificationMethodsProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  /**
   * Stores the providers unchanged and requests no dependency, so building the factory never
   * causes a use case to be constructed.
   */
  public KycPresenter_Factory(
      Provider<CheckExternalVerificationStatusUseCase>
          checkExternalVerificationStatusUseCaseProvider,
      Provider<HaveDocumentsBeenCreated> haveDocumentsBeenCreatedProvider,
      Provider<HaveSupportedAdditionalVerificationMethods>
          haveSupportedAdditionalVerificationMethodsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.checkExternalVerificationStatusUseCaseProvider =
        checkExternalVerificationStatusUseCaseProvider;
    this.haveDocumentsBeenCreatedProvider = haveDocumentsBeenCreatedProvider;
    this.haveSupportedAdditionalVerificationMethodsProvider =
        haveSupportedAdditionalVerificationMethodsProvider;
    this.schedulersProvider = schedulersProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  @Override
  public KycPresenter get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // presenter in exactly the same way.
    return provideInstance(
        checkExternalVerificationStatusUseCaseProvider,
        haveDocumentsBeenCreatedProvider,
        haveSupportedAdditionalVerificationMethodsProvider,
        schedulersProvider,
        profileAnalyticsEventsManagerProvider);
  }

  public static KycPresenter provideInstance(
      Provider<CheckExternalVerificationStatusUseCase>
          checkExternalVerificationStatusUseCaseProvider,
      Provider<HaveDocumentsBeenCreated> haveDocumentsBeenCreatedProvider,
      Provider<HaveSupportedAdditionalVerificationMethods>
          haveSupportedAdditionalVerificationMethodsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    // Argument order here follows the KycPresenter constructor. All five types differ, so a
    // mismatch fails to compile instead of wiring the wrong dependency.
    return new KycPresenter(
        checkExternalVerificationStatusUseCaseProvider.get(),
        haveDocumentsBeenCreatedProvider.get(),
        haveSupportedAdditionalVerificationMethodsProvider.get(),
        schedulersProvider.get(),
        profileAnalyticsEventsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same five providers in the same order.
   */
  public static KycPresenter_Factory create(
      Provider<CheckExternalVerificationStatusUseCase>
          checkExternalVerificationStatusUseCaseProvider,
      Provider<HaveDocumentsBeenCreated> haveDocumentsBeenCreatedProvider,
      Provider<HaveSupportedAdditionalVerificationMethods>
          haveSupportedAdditionalVerificationMethodsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new KycPresenter_Factory(
        checkExternalVerificationStatusUseCaseProvider,
        haveDocumentsBeenCreatedProvider,
        haveSupportedAdditionalVerificationMethodsProvider,
        schedulersProvider,
        profileAnalyticsEventsManagerProvider);
  }

  /**
   * Builds a presenter from ready values with no Provider involved, for callers that already hold
   * the five dependencies.
   */
  public static KycPresenter newKycPresenter(
      CheckExternalVerificationStatusUseCase checkExternalVerificationStatusUseCase,
      HaveDocumentsBeenCreated haveDocumentsBeenCreated,
      HaveSupportedAdditionalVerificationMethods haveSupportedAdditionalVerificationMethods,
      SchedulersProvider schedulersProvider,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    return new KycPresenter(
        checkExternalVerificationStatusUseCase,
        haveDocumentsBeenCreated,
        haveSupportedAdditionalVerificationMethods,
        schedulersProvider,
        profileAnalyticsEventsManager);
  }
}
