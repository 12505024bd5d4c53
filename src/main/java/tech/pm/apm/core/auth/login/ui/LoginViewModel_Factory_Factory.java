/*
 * Builds a LoginViewModel.Factory from fifteen dependencies: a forms manager, localisation, the
 * login and stored-login and password use cases, the biometric checks and cipher, password
 * restore, analytics and a connectivity check. Each dependency is held as a Provider and is only
 * resolved when get is called. get reads all fifteen and passes them by position to newInstance,
 * which is the only place the Factory constructor is called. The same fifteen-item order is
 * repeated in the constructor, the fields, get, create and newInstance. Adding, removing or
 * reordering a dependency means editing all five together.
 */
package tech.pm.apm.core.auth.login.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.auth.biometric.CheckBiometricAvailableUseCase;
import tech.pm.apm.core.auth.biometric.GetCipherUseCase;
import tech.pm.apm.core.auth.common.domain.SavePasswordUseCase;
import tech.pm.apm.core.auth.login.domain.CheckBiometricLoginEnabledUseCase;
import tech.pm.apm.core.auth.login.domain.ClearPasswordUseCase;
import tech.pm.apm.core.auth.login.domain.DecodeBiometricPasswordUseCase;
import tech.pm.apm.core.auth.login.domain.GetPreviousLoginUseCase;
import tech.pm.apm.core.auth.login.domain.LoginUseCase;
import tech.pm.apm.core.auth.login.domain.SaveLoginUseCase;
import tech.pm.apm.core.auth.login.domain.SwitchBiometricLoginUseCase;
import tech.pm.apm.core.auth.login.ui.formapi.LoginFormsManager;
import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager;
import tech.pm.apm.core.common.internet.CheckInternetConnectionUseCase;
import tech.pm.apm.core.common.localise.LokaliseContract;
import tech.pm.apm.core.restorepassword.RestorePasswordUseCase;

@DaggerGenerated
public final class LoginViewModel_Factory_Factory implements Factory<LoginViewModel.Factory> {
  /**
   * Every provider field is public and final, assigned exactly once in the constructor and never
   * replaced, so one instance of this class always resolves from the same fifteen sources.
   */
  public final Provider<LoginFormsManager> formsManagerProvider;

  public final Provider<LokaliseContract> lokaliseContractProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider;

  public final Provider<SaveLoginUseCase> saveLoginUseCaseProvider;

  public final Provider<ClearPasswordUseCase> clearPasswordUseCaseProvider;

  public final Provider<SavePasswordUseCase> savePasswordUseCaseProvider;

  /**
   * This and the next four providers cover the biometric path. They sit at positions eight to
   * twelve of every argument list, and that block must stay contiguous and in this order.
   */
  public final Provider<DecodeBiometricPasswordUseCase> decodeBiometricPasswordUseCaseProvider;

  public final Provider<CheckBiometricAvailableUseCase> checkBiometricAvailableUseCaseProvider;

  public final Provider<CheckBiometricLoginEnabledUseCase> checkBiometricLoginEnabledUseCaseProvider;

  public final Provider<GetCipherUseCase> getCipherUseCaseProvider;

  public final Provider<SwitchBiometricLoginUseCase> switchBiometricLoginUseCaseProvider;

  public final Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  public final Provider<ApmAnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider;

  /**
   * Stores the references without checking them. A null provider is not noticed here; it fails
   * with a NullPointerException on the first get call that reaches it.
   */
  public LoginViewModel_Factory_Factory(Provider<LoginFormsManager> formsManagerProvider,
      Provider<LokaliseContract> lokaliseContractProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider,
      Provider<SaveLoginUseCase> saveLoginUseCaseProvider,
      Provider<ClearPasswordUseCase> clearPasswordUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<DecodeBiometricPasswordUseCase> decodeBiometricPasswordUseCaseProvider,
      Provider<CheckBiometricAvailableUseCase> checkBiometricAvailableUseCaseProvider,
      Provider<CheckBiometricLoginEnabledUseCase> checkBiometricLoginEnabledUseCaseProvider,
      Provider<GetCipherUseCase> getCipherUseCaseProvider,
      Provider<SwitchBiometricLoginUseCase> switchBiometricLoginUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider,
      Provider<ApmAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider) {
    this.formsManagerProvider = formsManagerProvider;
    this.lokaliseContractProvider = lokaliseContractProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getPreviousLoginUseCaseProvider = getPreviousLoginUseCaseProvider;
    this.saveLoginUseCaseProvider = saveLoginUseCaseProvider;
    this.clearPasswordUseCaseProvider = clearPasswordUseCaseProvider;
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
    this.decodeBiometricPasswordUseCaseProvider = decodeBiometricPasswordUseCaseProvider;
    this.checkBiometricAvailableUseCaseProvider = checkBiometricAvailableUseCaseProvider;
    this.checkBiometricLoginEnabledUseCaseProvider = checkBiometricLoginEnabledUseCaseProvider;
    this.getCipherUseCaseProvider = getCipherUseCaseProvider;
    this.switchBiometricLoginUseCaseProvider = switchBiometricLoginUseCaseProvider;
    this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.checkInternetConnectionUseCaseProvider = checkInternetConnectionUseCaseProvider;
  }

  /**
   * Each call returns a new Factory object, because newInstance always uses new. Its dependencies
   * come fresh from the providers, so two calls can yield factories that share or differ in
   * dependencies depending on each binding's scope.
   */
  @Override
  public LoginViewModel.Factory get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order: forms manager first, connectivity check last. If, say, the eleventh provider
    // (getCipherUseCaseProvider) throws, the first ten have already been resolved and no Factory
    // is built.
    return newInstance(formsManagerProvider.get(), lokaliseContractProvider.get(), loginUseCaseProvider.get(), getPreviousLoginUseCaseProvider.get(), saveLoginUseCaseProvider.get(), clearPasswordUseCaseProvider.get(), savePasswordUseCaseProvider.get(), decodeBiometricPasswordUseCaseProvider.get(), checkBiometricAvailableUseCaseProvider.get(), checkBiometricLoginEnabledUseCaseProvider.get(), getCipherUseCaseProvider.get(), switchBiometricLoginUseCaseProvider.get(), restorePasswordUseCaseProvider.get(), analyticsEventsManagerProvider.get(), checkInternetConnectionUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the identical order. It lets a
   * caller obtain this provider-backed factory without naming the constructor.
   */
  public static LoginViewModel_Factory_Factory create(Provider<LoginFormsManager> formsManagerProvider,
      Provider<LokaliseContract> lokaliseContractProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider,
      Provider<SaveLoginUseCase> saveLoginUseCaseProvider,
      Provider<ClearPasswordUseCase> clearPasswordUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<DecodeBiometricPasswordUseCase> decodeBiometricPasswordUseCaseProvider,
      Provider<CheckBiometricAvailableUseCase> checkBiometricAvailableUseCaseProvider,
      Provider<CheckBiometricLoginEnabledUseCase> checkBiometricLoginEnabledUseCaseProvider,
      Provider<GetCipherUseCase> getCipherUseCaseProvider,
      Provider<SwitchBiometricLoginUseCase> switchBiometricLoginUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider,
      Provider<ApmAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider) {
    // All fifteen parameter types are distinct, so a swapped argument here or in get would be a
    // type error at compile time rather than a silent mix-up.
    return new LoginViewModel_Factory_Factory(formsManagerProvider, lokaliseContractProvider, loginUseCaseProvider, getPreviousLoginUseCaseProvider, saveLoginUseCaseProvider, clearPasswordUseCaseProvider, savePasswordUseCaseProvider, decodeBiometricPasswordUseCaseProvider, checkBiometricAvailableUseCaseProvider, checkBiometricLoginEnabledUseCaseProvider, getCipherUseCaseProvider, switchBiometricLoginUseCaseProvider, restorePasswordUseCaseProvider, analyticsEventsManagerProvider, checkInternetConnectionUseCaseProvider);
  }

  /**
   * Builds the Factory directly from already-resolved objects, with no Provider involved. get is
   * just this call with each provider read once. Code holding concrete dependencies can therefore
   * construct the Factory without wrapping them in providers.
   */
  public static LoginViewModel.Factory newInstance(LoginFormsManager formsManager,
      LokaliseContract lokaliseContract, LoginUseCase loginUseCase,
      GetPreviousLoginUseCase getPreviousLoginUseCase, SaveLoginUseCase saveLoginUseCase,
      ClearPasswordUseCase clearPasswordUseCase, SavePasswordUseCase savePasswordUseCase,
      DecodeBiometricPasswordUseCase decodeBiometricPasswordUseCase,
      CheckBiometricAvailableUseCase checkBiometricAvailableUseCase,
      CheckBiometricLoginEnabledUseCase checkBiometricLoginEnabledUseCase,
      GetCipherUseCase getCipherUseCase, SwitchBiometricLoginUseCase switchBiometricLoginUseCase,
      RestorePasswordUseCase restorePasswordUseCase,
      ApmAnalyticsEventsManager analyticsEventsManager,
      CheckInternetConnectionUseCase checkInternetConnectionUseCase) {
    // Arguments are forwarded in exactly the order received. For example, getCipherUseCase is the
    // eleventh parameter here and must be the eleventh constructor argument of
    // LoginViewModel.Factory.
    return new LoginViewModel.Factory(formsManager, lokaliseContract, loginUseCase, getPreviousLoginUseCase, saveLoginUseCase, clearPasswordUseCase, savePasswordUseCase, decodeBiometricPasswordUseCase, checkBiometricAvailableUseCase, checkBiometricLoginEnabledUseCase, getCipherUseCase, switchBiometricLoginUseCase, restorePasswordUseCase, analyticsEventsManager, checkInternetConnectionUseCase);
  }
}
