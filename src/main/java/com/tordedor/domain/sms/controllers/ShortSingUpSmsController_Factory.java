/*
 * Builds ShortSingUpSmsController instances for Dagger from three providers: the short-sign-up
 * send-SMS use case, the ShortSingUpVerifyPhoneUseCase and an AccountManager. get() resolves the
 * three through provideInstance and constructs a new controller per call.
 * newShortSingUpSmsController builds one from values the caller already holds.
 */
package com.tordedor.domain.sms.controllers;

import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase;
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortSingUpSmsController_Factory implements Factory<ShortSingUpSmsController> {
  public final Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider;

  public final Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * The providers are captured without null checks. A null one fails with a NullPointerException
   * only when get() runs.
   */
  public ShortSingUpSmsController_Factory(
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ShortSingUpSmsController get() {
    // Delegates to the static builder so that both entry points construct the controller the same
    // way.
    return provideInstance(sendSmsUseCaseProvider, verifyPhoneUseCaseProvider, accountManagerProvider);
  }

  public static ShortSingUpSmsController_Factory create(
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ShortSingUpSmsController_Factory(sendSmsUseCaseProvider, verifyPhoneUseCaseProvider, accountManagerProvider);
  }

  public static ShortSingUpSmsController newShortSingUpSmsController(
      SendSmsShortSignUpUseCase sendSmsUseCase, ShortSingUpVerifyPhoneUseCase verifyPhoneUseCase,
      AccountManager accountManager) {
    return new ShortSingUpSmsController(sendSmsUseCase, verifyPhoneUseCase, accountManager);
  }

  public static ShortSingUpSmsController provideInstance(
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Resolution runs send use case, verify use case, then account manager. If one provider
    // throws, later ones are skipped and nothing is constructed. Whether controllers share a use
    // case depends on the providers, since this factory makes a new controller each time.
    return new ShortSingUpSmsController(sendSmsUseCaseProvider.get(), verifyPhoneUseCaseProvider.get(), accountManagerProvider.get());
  }
}
