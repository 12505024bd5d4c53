/*
 * Builds ShortSignUpFormApiV1Controller instances for Dagger from four providers: the
 * short-sign-up send-SMS use case, the ShortSingUpVerifyPhoneUseCase, a RemoteConfigRepository and
 * an AccountManager. The factory keeps the providers unresolved. Each get() call routes them
 * through provideInstance, which queries every provider once and constructs a new controller.
 * newShortSignUpFormApiV1Controller accepts the four resolved values instead.
 */
package com.tordedor.domain.sms.controllers;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase;
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortSignUpFormApiV1Controller_Factory implements Factory<ShortSignUpFormApiV1Controller> {
  public final Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider;

  public final Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  /**
   * The remote config provider is the dependency this factory adds over
   * ShortSingUpSmsController_Factory, which otherwise takes the same use cases and AccountManager.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Providers are stored as given, without null checks. A null provider is noticed only when get()
   * dereferences it.
   */
  public ShortSignUpFormApiV1Controller_Factory(
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ShortSignUpFormApiV1Controller get() {
    return provideInstance(sendSmsUseCaseProvider, verifyPhoneUseCaseProvider, remoteConfigRepositoryProvider, accountManagerProvider);
  }

  public static ShortSignUpFormApiV1Controller_Factory create(
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ShortSignUpFormApiV1Controller_Factory(sendSmsUseCaseProvider, verifyPhoneUseCaseProvider, remoteConfigRepositoryProvider, accountManagerProvider);
  }

  public static ShortSignUpFormApiV1Controller newShortSignUpFormApiV1Controller(
      SendSmsShortSignUpUseCase sendSmsUseCase, ShortSingUpVerifyPhoneUseCase verifyPhoneUseCase,
      RemoteConfigRepository remoteConfigRepository, AccountManager accountManager) {
    // Uses the caller's instances directly, so sharing or scoping of these dependencies is left to
    // the caller.
    return new ShortSignUpFormApiV1Controller(sendSmsUseCase, verifyPhoneUseCase, remoteConfigRepository, accountManager);
  }

  public static ShortSignUpFormApiV1Controller provideInstance(
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<ShortSingUpVerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Providers are asked in the order send use case, verify use case, remote config, account
    // manager. A throw from any of them stops construction before the later providers are reached.
    return new ShortSignUpFormApiV1Controller(sendSmsUseCaseProvider.get(), verifyPhoneUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), accountManagerProvider.get());
  }
}
