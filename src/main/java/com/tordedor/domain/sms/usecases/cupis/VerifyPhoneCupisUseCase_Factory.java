/*
 * Creates VerifyPhoneCupisUseCase objects for dagger from a provider of
 * VerifyPhoneCupisCoreUseCase, so this use case is built on top of the core one. The constructor
 * or create stores the provider. provideInstance resolves it on every get() and returns a new
 * wrapper each time.
 */
package com.tordedor.domain.sms.usecases.cupis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneCupisUseCase_Factory implements Factory<VerifyPhoneCupisUseCase> {
  public final Provider<VerifyPhoneCupisCoreUseCase> verifyPhoneCupisCoreUseCaseProvider;

  public VerifyPhoneCupisUseCase_Factory(
      Provider<VerifyPhoneCupisCoreUseCase> verifyPhoneCupisCoreUseCaseProvider) {
    this.verifyPhoneCupisCoreUseCaseProvider = verifyPhoneCupisCoreUseCaseProvider;
  }

  @Override
  public VerifyPhoneCupisUseCase get() {
    return provideInstance(verifyPhoneCupisCoreUseCaseProvider);
  }

  public static VerifyPhoneCupisUseCase_Factory create(
      Provider<VerifyPhoneCupisCoreUseCase> verifyPhoneCupisCoreUseCaseProvider) {
    return new VerifyPhoneCupisUseCase_Factory(verifyPhoneCupisCoreUseCaseProvider);
  }

  public static VerifyPhoneCupisUseCase provideInstance(
      Provider<VerifyPhoneCupisCoreUseCase> verifyPhoneCupisCoreUseCaseProvider) {
    // If the core provider is backed by VerifyPhoneCupisCoreUseCase_Factory, this call also builds
    // a fresh core use case and resolves its CupisService.
    return new VerifyPhoneCupisUseCase(verifyPhoneCupisCoreUseCaseProvider.get());
  }

  public static VerifyPhoneCupisUseCase newVerifyPhoneCupisUseCase(
      VerifyPhoneCupisCoreUseCase verifyPhoneCupisCoreUseCase) {
    return new VerifyPhoneCupisUseCase(verifyPhoneCupisCoreUseCase);
  }
}
