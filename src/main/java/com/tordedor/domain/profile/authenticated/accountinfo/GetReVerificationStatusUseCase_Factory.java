/*
 * Builds GetReVerificationStatusUseCase for Dagger from a ReVerificationService and a
 * SchedulersProvider. Both Providers are stored by the constructor and consulted only inside
 * provideInstance, which get() calls. Every call therefore resolves the two dependencies anew and
 * returns a separate use case.
 */
package com.tordedor.domain.profile.authenticated.accountinfo;

import com.tordedor.data.profile.authenticated.reverification.ReVerificationService;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReVerificationStatusUseCase_Factory implements Factory<GetReVerificationStatusUseCase> {
  public final Provider<ReVerificationService> reVerificationServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Accepts providers only; a null is not rejected here and would fail on the first get() with a
   * NullPointerException.
   */
  public GetReVerificationStatusUseCase_Factory(
      Provider<ReVerificationService> reVerificationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.reVerificationServiceProvider = reVerificationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetReVerificationStatusUseCase get() {
    return provideInstance(reVerificationServiceProvider, schedulersProvider);
  }

  public static GetReVerificationStatusUseCase_Factory create(
      Provider<ReVerificationService> reVerificationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetReVerificationStatusUseCase_Factory(reVerificationServiceProvider, schedulersProvider);
  }

  public static GetReVerificationStatusUseCase provideInstance(
      Provider<ReVerificationService> reVerificationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The service provider is read before the schedulers provider because Java evaluates
    // constructor arguments left to right.
    return new GetReVerificationStatusUseCase(reVerificationServiceProvider.get(), schedulersProvider.get());
  }

  /**
   * Direct construction from ready instances.
   */
  public static GetReVerificationStatusUseCase newGetReVerificationStatusUseCase(
      ReVerificationService reVerificationService, SchedulersProvider schedulersProvider) {
    return new GetReVerificationStatusUseCase(reVerificationService, schedulersProvider);
  }
}
