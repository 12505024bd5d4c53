/*
 * Builds CurseSmsController instances for Dagger from three providers: the restore-password
 * send-SMS use case, the restore-password verify-SMS use case, and a LanguageAppRepository. The
 * constructor stores the providers untouched. get() passes them to provideInstance, which resolves
 * each once per call and builds a new controller. newCurseSmsController accepts values already
 * resolved, for callers that manage the dependencies themselves.
 */
package com.tordedor.domain.sms.controllers;

import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase;
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurseSmsController_Factory implements Factory<CurseSmsController> {
  /**
   * The send and verify fields use the restore-password use case types, the same three dependency
   * types RestorePasswordSmsController_Factory takes.
   */
  public final Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider;

  public final Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  /**
   * Providers are not null-checked here. A null one surfaces only as a NullPointerException when
   * get() runs.
   */
  public CurseSmsController_Factory(
      Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider,
      Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.verifySmsUseCaseProvider = verifySmsUseCaseProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public CurseSmsController get() {
    return provideInstance(sendSmsUseCaseProvider, verifySmsUseCaseProvider, languageAppRepositoryProvider);
  }

  public static CurseSmsController_Factory create(
      Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider,
      Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    return new CurseSmsController_Factory(sendSmsUseCaseProvider, verifySmsUseCaseProvider, languageAppRepositoryProvider);
  }

  public static CurseSmsController newCurseSmsController(
      SendSmsRestorePasswordUseCase sendSmsUseCase,
      VerifySmsRestorePasswordUseCase verifySmsUseCase,
      LanguageAppRepository languageAppRepository) {
    return new CurseSmsController(sendSmsUseCase, verifySmsUseCase, languageAppRepository);
  }

  public static CurseSmsController provideInstance(
      Provider<SendSmsRestorePasswordUseCase> sendSmsUseCaseProvider,
      Provider<VerifySmsRestorePasswordUseCase> verifySmsUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // Providers are queried in the order send, verify, then language repository. If any of them
    // throws, the remaining ones are skipped and no controller exists. A new controller results
    // from each call.
    return new CurseSmsController(sendSmsUseCaseProvider.get(), verifySmsUseCaseProvider.get(), languageAppRepositoryProvider.get());
  }
}
