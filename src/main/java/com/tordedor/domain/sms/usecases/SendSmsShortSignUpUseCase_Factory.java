/*
 * Creates SendSmsShortSignUpUseCase objects for dagger from one ShortRegistrationService provider.
 * The constructor and create only keep the provider. get() delegates to provideInstance, which
 * resolves it and constructs a new use case on every call.
 */
package com.tordedor.domain.sms.usecases;

import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsShortSignUpUseCase_Factory implements Factory<SendSmsShortSignUpUseCase> {
  public final Provider<ShortRegistrationService> shortRegistrationServiceProvider;

  public SendSmsShortSignUpUseCase_Factory(
      Provider<ShortRegistrationService> shortRegistrationServiceProvider) {
    this.shortRegistrationServiceProvider = shortRegistrationServiceProvider;
  }

  /**
   * Each call yields a distinct use case object. Those objects may still share one service if the
   * provider returns the same instance each time.
   */
  @Override
  public SendSmsShortSignUpUseCase get() {
    return provideInstance(shortRegistrationServiceProvider);
  }

  public static SendSmsShortSignUpUseCase_Factory create(
      Provider<ShortRegistrationService> shortRegistrationServiceProvider) {
    return new SendSmsShortSignUpUseCase_Factory(shortRegistrationServiceProvider);
  }

  public static SendSmsShortSignUpUseCase provideInstance(
      Provider<ShortRegistrationService> shortRegistrationServiceProvider) {
    return new SendSmsShortSignUpUseCase(shortRegistrationServiceProvider.get());
  }

  public static SendSmsShortSignUpUseCase newSendSmsShortSignUpUseCase(
      ShortRegistrationService shortRegistrationService) {
    return new SendSmsShortSignUpUseCase(shortRegistrationService);
  }
}
