/*
 * Builds RestorePasswordSmsController instances for Dagger from providers of the restore-password
 * send and verify SMS use cases and of a LanguageAppRepository. create and the constructor only
 * capture the providers. Each get() call goes through provideInstance, which pulls one value from
 * every provider and returns a newly constructed controller. newRestorePasswordSmsController is
 * the direct path when the three values are already in hand.
 */
package com.tordedor.domain.sms.controllers;

import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase;
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordSmsController_Factory implements Factory<RestorePasswordSmsController> {
  /**
   * The three provider fields mirror the constructor parameters of RestorePasswordSmsController in
   * the same order. A change to that constructor must be matched here and in both static builders.
   */
  public final Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider;

  public final Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public RestorePasswordSmsController_Factory(
      Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider,
      Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.verifySmsUseCaseProvider = verifySmsUseCaseProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public RestorePasswordSmsController get() {
    // Delegates to provideInstance so that Dagger's get() and static callers create controllers
    // identically.
    return provideInstance(sendSmsUseCaseProvider, verifySmsUseCaseProvider, languageAppRepositoryProvider);
  }

  public static RestorePasswordSmsController_Factory create(
      Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider,
      Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    return new RestorePasswordSmsController_Factory(sendSmsUseCaseProvider, verifySmsUseCaseProvider, languageAppRepositoryProvider);
  }

  public static RestorePasswordSmsController newRestorePasswordSmsController(
      SendSmsRestorePasswordUseCase sendSmsUseCase,
      VerifySmsRestorePasswordUseCase verifySmsUseCase,
      LanguageAppRepository languageAppRepository) {
    return new RestorePasswordSmsController(sendSmsUseCase, verifySmsUseCase, languageAppRepository);
  }

  public static RestorePasswordSmsController provideInstance(
      Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider,
      Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // Arguments are resolved left to right: send use case, verify use case, then language
    // repository. If one provider throws, the later providers are not consulted and the exception
    // propagates out of get().
    return new RestorePasswordSmsController(sendSmsUseCaseProvider.get(), verifySmsUseCaseProvider.get(), languageAppRepositoryProvider.get());
  }
}
