/*
 * Builds CupisSmsController instances for Dagger from two providers: a SendCupisSmsFacade and a
 * VerifyPhoneCupisUseCase. create wraps the providers in a factory. Its get() resolves both
 * providers through provideInstance and constructs a new controller on each call.
 * newCupisSmsController skips the providers when both values are already resolved.
 */
package com.tordedor.domain.sms.controllers;

import com.tordedor.domain.sms.facade.SendCupisSmsFacade;
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CupisSmsController_Factory implements Factory<CupisSmsController> {
  public final Provider<SendCupisSmsFacade> facadeProvider;

  public final Provider<VerifyPhoneCupisUseCase> verifyPhoneUseCaseProvider;

  public CupisSmsController_Factory(
      Provider<SendCupisSmsFacade> facadeProvider,
      Provider<VerifyPhoneCupisUseCase> verifyPhoneUseCaseProvider) {
    this.facadeProvider = facadeProvider;
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
  }

  @Override
  public CupisSmsController get() {
    return provideInstance(facadeProvider, verifyPhoneUseCaseProvider);
  }

  public static CupisSmsController_Factory create(
      Provider<SendCupisSmsFacade> facadeProvider,
      Provider<VerifyPhoneCupisUseCase> verifyPhoneUseCaseProvider) {
    return new CupisSmsController_Factory(facadeProvider, verifyPhoneUseCaseProvider);
  }

  public static CupisSmsController newCupisSmsController(SendCupisSmsFacade facade,
      VerifyPhoneCupisUseCase verifyPhoneUseCase) {
    return new CupisSmsController(facade, verifyPhoneUseCase);
  }

  public static CupisSmsController provideInstance(
      Provider<SendCupisSmsFacade> facadeProvider,
      Provider<VerifyPhoneCupisUseCase> verifyPhoneUseCaseProvider) {
    // The facade is resolved before the verify use case. If the facade provider throws, the second
    // provider is never asked and no controller is created.
    return new CupisSmsController(facadeProvider.get(), verifyPhoneUseCaseProvider.get());
  }
}
