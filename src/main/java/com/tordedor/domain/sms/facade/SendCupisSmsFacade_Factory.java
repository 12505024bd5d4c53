/*
 * Builds SendCupisSmsFacade objects for dagger from three providers: last-send-date storage, the
 * short sign-up SMS use case and the account manager. The constructor and create only store the
 * providers and do not resolve them. Each get() hands them to provideInstance, which pulls one
 * value from each provider and passes the three to the facade constructor in that fixed order.
 * newSendCupisSmsFacade skips the providers for callers that already hold the three dependencies.
 */
package com.tordedor.domain.sms.facade;

import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.sms.LastSendSmsDateStorage;
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCupisSmsFacade_Factory implements Factory<SendCupisSmsFacade> {
  public final Provider<LastSendSmsDateStorage> lastSendSmsDateStorageProvider;

  public final Provider<SendSmsShortSignUpUseCase> sendSmsShortSignUpUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public SendCupisSmsFacade_Factory(
      Provider<LastSendSmsDateStorage> lastSendSmsDateStorageProvider,
      Provider<SendSmsShortSignUpUseCase> sendSmsShortSignUpUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.lastSendSmsDateStorageProvider = lastSendSmsDateStorageProvider;
    this.sendSmsShortSignUpUseCaseProvider = sendSmsShortSignUpUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Every call builds a new facade, because provideInstance always calls the constructor. Whether
   * the three dependencies are shared between calls depends on the providers, since the factory
   * caches nothing.
   */
  @Override
  public SendCupisSmsFacade get() {
    return provideInstance(
        lastSendSmsDateStorageProvider,
        sendSmsShortSignUpUseCaseProvider,
        accountManagerProvider);
  }

  public static SendCupisSmsFacade_Factory create(
      Provider<LastSendSmsDateStorage> lastSendSmsDateStorageProvider,
      Provider<SendSmsShortSignUpUseCase> sendSmsShortSignUpUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SendCupisSmsFacade_Factory(
        lastSendSmsDateStorageProvider, sendSmsShortSignUpUseCaseProvider, accountManagerProvider);
  }

  public static SendCupisSmsFacade provideInstance(
      Provider<LastSendSmsDateStorage> lastSendSmsDateStorageProvider,
      Provider<SendSmsShortSignUpUseCase> sendSmsShortSignUpUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Java evaluates these arguments left to right, so the storage provider is asked first. If any
    // provider throws, the later ones are not asked and no facade is made.
    return new SendCupisSmsFacade(
        lastSendSmsDateStorageProvider.get(),
        sendSmsShortSignUpUseCaseProvider.get(),
        accountManagerProvider.get());
  }

  public static SendCupisSmsFacade newSendCupisSmsFacade(
      LastSendSmsDateStorage lastSendSmsDateStorage,
      SendSmsShortSignUpUseCase sendSmsShortSignUpUseCase,
      AccountManager accountManager) {
    return new SendCupisSmsFacade(
        lastSendSmsDateStorage, sendSmsShortSignUpUseCase, accountManager);
  }
}
