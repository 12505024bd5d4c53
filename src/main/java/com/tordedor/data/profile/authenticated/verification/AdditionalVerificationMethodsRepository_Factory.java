/*
 * Supplies AdditionalVerificationMethodsRepository instances to Dagger, built from an
 * ExternalVerificationService and a SchedulersProvider. The factory keeps the two Providers it
 * receives from create or its constructor. On each get it forwards them to provideInstance, which
 * asks both Providers for their current values and passes them to the constructor.
 * newAdditionalVerificationMethodsRepository skips the Providers for callers that already have
 * both objects.
 */
package com.tordedor.data.profile.authenticated.verification;

import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalVerificationMethodsRepository_Factory implements Factory<AdditionalVerificationMethodsRepository> {
  /**
   * Providers are held rather than values, so nothing is resolved until get is called.
   */
  private final Provider<ExternalVerificationService> externalVerificationServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AdditionalVerificationMethodsRepository_Factory(
      Provider<ExternalVerificationService> externalVerificationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.externalVerificationServiceProvider = externalVerificationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AdditionalVerificationMethodsRepository get() {
    return provideInstance(externalVerificationServiceProvider, schedulersProvider);
  }

  public static AdditionalVerificationMethodsRepository_Factory create(
      Provider<ExternalVerificationService> externalVerificationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AdditionalVerificationMethodsRepository_Factory(externalVerificationServiceProvider, schedulersProvider);
  }

  public static AdditionalVerificationMethodsRepository newAdditionalVerificationMethodsRepository(
      ExternalVerificationService externalVerificationService,
      SchedulersProvider schedulersProvider) {
    return new AdditionalVerificationMethodsRepository(externalVerificationService, schedulersProvider);
  }

  public static AdditionalVerificationMethodsRepository provideInstance(
      Provider<ExternalVerificationService> externalVerificationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // A new repository is built per call; whether the service or schedulers are shared across
    // calls depends only on how those Providers are bound.
    return new AdditionalVerificationMethodsRepository(externalVerificationServiceProvider.get(), schedulersProvider.get());
  }
}
