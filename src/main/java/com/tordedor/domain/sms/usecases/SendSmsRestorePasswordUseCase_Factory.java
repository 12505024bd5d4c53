/*
 * Creates SendSmsRestorePasswordUseCase objects for dagger from a single RestorePasswordService
 * provider. get() goes through provideInstance, which resolves the provider once and builds a new
 * use case on every call. create only wraps the provider and does not resolve it.
 */
package com.tordedor.domain.sms.usecases;

import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsRestorePasswordUseCase_Factory implements Factory<SendSmsRestorePasswordUseCase> {
  public final Provider<RestorePasswordService> restorePasswordServiceProvider;

  public SendSmsRestorePasswordUseCase_Factory(
      Provider<RestorePasswordService> restorePasswordServiceProvider) {
    this.restorePasswordServiceProvider = restorePasswordServiceProvider;
  }

  @Override
  public SendSmsRestorePasswordUseCase get() {
    return provideInstance(restorePasswordServiceProvider);
  }

  public static SendSmsRestorePasswordUseCase_Factory create(
      Provider<RestorePasswordService> restorePasswordServiceProvider) {
    return new SendSmsRestorePasswordUseCase_Factory(restorePasswordServiceProvider);
  }

  public static SendSmsRestorePasswordUseCase provideInstance(
      Provider<RestorePasswordService> restorePasswordServiceProvider) {
    // The service is taken from the provider here rather than in the factory's constructor, so a
    // missing or failing binding only shows when an instance is first requested.
    return new SendSmsRestorePasswordUseCase(restorePasswordServiceProvider.get());
  }

  public static SendSmsRestorePasswordUseCase newSendSmsRestorePasswordUseCase(
      RestorePasswordService restorePasswordService) {
    return new SendSmsRestorePasswordUseCase(restorePasswordService);
  }
}
