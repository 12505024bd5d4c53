/*
 * Creates VerifySmsRestorePasswordUseCase objects for dagger from one RestorePasswordService
 * provider, the same service type the restore-password SMS sending use case takes. create and the
 * constructor only store the provider. get() calls provideInstance, which resolves it and returns
 * a new use case each time.
 */
package com.tordedor.domain.sms.usecases;

import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySmsRestorePasswordUseCase_Factory implements Factory<VerifySmsRestorePasswordUseCase> {
  public final Provider<RestorePasswordService> restorePasswordServiceProvider;

  public VerifySmsRestorePasswordUseCase_Factory(
      Provider<RestorePasswordService> restorePasswordServiceProvider) {
    this.restorePasswordServiceProvider = restorePasswordServiceProvider;
  }

  @Override
  public VerifySmsRestorePasswordUseCase get() {
    return provideInstance(restorePasswordServiceProvider);
  }

  public static VerifySmsRestorePasswordUseCase_Factory create(
      Provider<RestorePasswordService> restorePasswordServiceProvider) {
    return new VerifySmsRestorePasswordUseCase_Factory(restorePasswordServiceProvider);
  }

  public static VerifySmsRestorePasswordUseCase provideInstance(
      Provider<RestorePasswordService> restorePasswordServiceProvider) {
    return new VerifySmsRestorePasswordUseCase(restorePasswordServiceProvider.get());
  }

  /**
   * Skips the provider for callers that already hold a RestorePasswordService, and calls the same
   * constructor as provideInstance.
   */
  public static VerifySmsRestorePasswordUseCase newVerifySmsRestorePasswordUseCase(
      RestorePasswordService restorePasswordService) {
    return new VerifySmsRestorePasswordUseCase(restorePasswordService);
  }
}
