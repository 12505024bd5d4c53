/*
 * Builds GetLoginDataUseCase objects from five providers: the login repository, two login use
 * cases from this package, a banner use case and a biometric availability check. Each get() call
 * reads all five providers once, in field order, and passes the values to newInstance, which calls
 * the GetLoginDataUseCase constructor. The factory holds no other state, so a single instance can
 * serve any number of get() calls.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.auth.biometric.CheckBiometricAvailableUseCase;
import tech.pm.apm.core.auth.common.domain.GetBannerUseCase;
import tech.pm.apm.core.auth.login.data.LoginRepository;

@DaggerGenerated
public final class GetLoginDataUseCase_Factory implements Factory<GetLoginDataUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The same package also has factories for GetPreviousLoginUseCase and
   * CheckBiometricLoginEnabledUseCase; since a Dagger Factory is a Provider, they can back this
   * field and the CheckBiometricLoginEnabledUseCase one.
   */
  public final Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider;

  public final Provider<GetBannerUseCase> getBannerUseCaseProvider;

  public final Provider<CheckBiometricAvailableUseCase> checkBiometricAvailableUseCaseProvider;

  public final Provider<CheckBiometricLoginEnabledUseCase> checkBiometricLoginEnabledUseCaseProvider;

  public GetLoginDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<CheckBiometricAvailableUseCase> checkBiometricAvailableUseCaseProvider,
      Provider<CheckBiometricLoginEnabledUseCase> checkBiometricLoginEnabledUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getPreviousLoginUseCaseProvider = getPreviousLoginUseCaseProvider;
    this.getBannerUseCaseProvider = getBannerUseCaseProvider;
    this.checkBiometricAvailableUseCaseProvider = checkBiometricAvailableUseCaseProvider;
    this.checkBiometricLoginEnabledUseCaseProvider = checkBiometricLoginEnabledUseCaseProvider;
  }

  @Override
  public GetLoginDataUseCase get() {
    // A provider that throws stops the call after the earlier providers have already been asked,
    // and no use case is returned.
    return newInstance(loginRepositoryProvider.get(), getPreviousLoginUseCaseProvider.get(), getBannerUseCaseProvider.get(), checkBiometricAvailableUseCaseProvider.get(), checkBiometricLoginEnabledUseCaseProvider.get());
  }

  public static GetLoginDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<CheckBiometricAvailableUseCase> checkBiometricAvailableUseCaseProvider,
      Provider<CheckBiometricLoginEnabledUseCase> checkBiometricLoginEnabledUseCaseProvider) {
    return new GetLoginDataUseCase_Factory(loginRepositoryProvider, getPreviousLoginUseCaseProvider, getBannerUseCaseProvider, checkBiometricAvailableUseCaseProvider, checkBiometricLoginEnabledUseCaseProvider);
  }

  /**
   * All five parameter types differ, so arguments passed in the wrong order are rejected at
   * compile time.
   */
  public static GetLoginDataUseCase newInstance(LoginRepository loginRepository,
      GetPreviousLoginUseCase getPreviousLoginUseCase, GetBannerUseCase getBannerUseCase,
      CheckBiometricAvailableUseCase checkBiometricAvailableUseCase,
      CheckBiometricLoginEnabledUseCase checkBiometricLoginEnabledUseCase) {
    return new GetLoginDataUseCase(loginRepository, getPreviousLoginUseCase, getBannerUseCase, checkBiometricAvailableUseCase, checkBiometricLoginEnabledUseCase);
  }
}
