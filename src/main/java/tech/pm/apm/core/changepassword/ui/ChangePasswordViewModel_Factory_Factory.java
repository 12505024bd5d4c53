/*
 * Builds ChangePasswordViewModel.Factory objects, the view model's nested factory class, from
 * fifteen dependencies. These range from the logout and change-password use cases to validators,
 * logging, analytics, language and brand configuration, internet checks and the account manager.
 * The class keeps one provider per dependency, and get() resolves all fifteen and passes them to
 * newInstance, which calls the nested Factory's constructor. create() only stores the providers,
 * so nothing is resolved until get(). The parameter order is the same in the constructor,
 * create(), get() and newInstance, and must stay aligned with the nested Factory's constructor.
 */
package tech.pm.apm.core.changepassword.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.auth.login.domain.SwitchBiometricLoginUseCase;
import tech.pm.apm.core.auth.logout.domain.LogoutUseCase;
import tech.pm.apm.core.changepassword.domain.ChangePasswordUseCase;
import tech.pm.apm.core.changepassword.domain.GetRegValidatorUseCase;
import tech.pm.apm.core.changepassword.domain.ValidateRepeatPasswordUseCase;
import tech.pm.apm.core.changepassword.domain.ValidateRequiredPasswordUseCase;
import tech.pm.apm.core.common.ApmAccountManager;
import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager;
import tech.pm.apm.core.common.haveibeenpwned.domain.HaveIBeenPwnedUseCase;
import tech.pm.apm.core.common.internet.CheckInternetConnectionUseCase;
import tech.pm.apm.core.common.log.LogUseCase;
import tech.pm.apm.core.common.validation.PasswordValidation;
import tech.pm.apm.core.common.validation.PasswordValidationModelMapper;
import tech.pm.apm.core.general.BrandConfigContract;
import tech.pm.apm.core.general.LanguageContract;

@DaggerGenerated
public final class ChangePasswordViewModel_Factory_Factory implements Factory<ChangePasswordViewModel.Factory> {
  /**
   * Fifteen provider fields follow, one per constructor parameter of
   * ChangePasswordViewModel.Factory and in the same order. Each is final and set once in this
   * factory's constructor.
   */
  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public final Provider<GetRegValidatorUseCase> getRegValidatorUseCaseProvider;

  public final Provider<LogUseCase> logUseCaseProvider;

  public final Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider;

  public final Provider<BrandConfigContract> brandConfigContractProvider;

  public final Provider<ValidateRequiredPasswordUseCase> validateRequiredPasswordUseCaseProvider;

  public final Provider<ValidateRepeatPasswordUseCase> validateRepeatPasswordUseCaseProvider;

  /**
   * PasswordValidation and PasswordValidationModelMapper are separate dependencies, each with its
   * own provider, alongside the two use cases for the required and repeat password checks.
   */
  public final Provider<PasswordValidation> passwordValidationProvider;

  public final Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider;

  public final Provider<SwitchBiometricLoginUseCase> switchBiometricLoginUseCaseProvider;

  /**
   * The analytics manager, language contract and internet-check use case are plain providers like
   * the rest. The view model factory receives each as an already resolved object, not as a
   * provider.
   */
  public final Provider<ApmAnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<LanguageContract> languageContractProvider;

  public final Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider;

  public final Provider<ApmAccountManager> accountManagerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so a provider that would
   * fail does so later, inside get().
   */
  public ChangePasswordViewModel_Factory_Factory(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetRegValidatorUseCase> getRegValidatorUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<BrandConfigContract> brandConfigContractProvider,
      Provider<ValidateRequiredPasswordUseCase> validateRequiredPasswordUseCaseProvider,
      Provider<ValidateRepeatPasswordUseCase> validateRepeatPasswordUseCaseProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<SwitchBiometricLoginUseCase> switchBiometricLoginUseCaseProvider,
      Provider<ApmAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LanguageContract> languageContractProvider,
      Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider,
      Provider<ApmAccountManager> accountManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.getRegValidatorUseCaseProvider = getRegValidatorUseCaseProvider;
    this.logUseCaseProvider = logUseCaseProvider;
    this.passwordValidationModelMapperProvider = passwordValidationModelMapperProvider;
    this.brandConfigContractProvider = brandConfigContractProvider;
    this.validateRequiredPasswordUseCaseProvider = validateRequiredPasswordUseCaseProvider;
    this.validateRepeatPasswordUseCaseProvider = validateRepeatPasswordUseCaseProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.haveIBeenPwnedUseCaseProvider = haveIBeenPwnedUseCaseProvider;
    this.switchBiometricLoginUseCaseProvider = switchBiometricLoginUseCaseProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.languageContractProvider = languageContractProvider;
    this.checkInternetConnectionUseCaseProvider = checkInternetConnectionUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ChangePasswordViewModel.Factory get() {
    // Resolves the providers from first to last in declaration order, so a provider that throws
    // stops construction before the later ones are called, and the earlier values are dropped.
    // Each call builds a new ChangePasswordViewModel.Factory; whether its dependencies are shared
    // between calls is decided by the providers' scoping.
    return newInstance(logoutUseCaseProvider.get(), changePasswordUseCaseProvider.get(), getRegValidatorUseCaseProvider.get(), logUseCaseProvider.get(), passwordValidationModelMapperProvider.get(), brandConfigContractProvider.get(), validateRequiredPasswordUseCaseProvider.get(), validateRepeatPasswordUseCaseProvider.get(), passwordValidationProvider.get(), haveIBeenPwnedUseCaseProvider.get(), switchBiometricLoginUseCaseProvider.get(), analyticsEventsManagerProvider.get(), languageContractProvider.get(), checkInternetConnectionUseCaseProvider.get(), accountManagerProvider.get());
  }

  /**
   * Static entry point that wraps the fifteen providers in a new factory. Unlike the factories
   * with no dependencies, it returns a fresh object on each call instead of a shared instance.
   */
  public static ChangePasswordViewModel_Factory_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetRegValidatorUseCase> getRegValidatorUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<BrandConfigContract> brandConfigContractProvider,
      Provider<ValidateRequiredPasswordUseCase> validateRequiredPasswordUseCaseProvider,
      Provider<ValidateRepeatPasswordUseCase> validateRepeatPasswordUseCaseProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<SwitchBiometricLoginUseCase> switchBiometricLoginUseCaseProvider,
      Provider<ApmAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LanguageContract> languageContractProvider,
      Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider,
      Provider<ApmAccountManager> accountManagerProvider) {
    // Arguments are passed straight through in constructor order, and no provider is called here.
    return new ChangePasswordViewModel_Factory_Factory(logoutUseCaseProvider, changePasswordUseCaseProvider, getRegValidatorUseCaseProvider, logUseCaseProvider, passwordValidationModelMapperProvider, brandConfigContractProvider, validateRequiredPasswordUseCaseProvider, validateRepeatPasswordUseCaseProvider, passwordValidationProvider, haveIBeenPwnedUseCaseProvider, switchBiometricLoginUseCaseProvider, analyticsEventsManagerProvider, languageContractProvider, checkInternetConnectionUseCaseProvider, accountManagerProvider);
  }

  /**
   * Lets a caller that already holds all fifteen objects build the nested Factory without
   * providers. get() delegates here, so any change to the nested Factory's constructor must be
   * matched in this signature and in get().
   */
  public static ChangePasswordViewModel.Factory newInstance(LogoutUseCase logoutUseCase,
      ChangePasswordUseCase changePasswordUseCase, GetRegValidatorUseCase getRegValidatorUseCase,
      LogUseCase logUseCase, PasswordValidationModelMapper passwordValidationModelMapper,
      BrandConfigContract brandConfigContract,
      ValidateRequiredPasswordUseCase validateRequiredPasswordUseCase,
      ValidateRepeatPasswordUseCase validateRepeatPasswordUseCase,
      PasswordValidation passwordValidation, HaveIBeenPwnedUseCase haveIBeenPwnedUseCase,
      SwitchBiometricLoginUseCase switchBiometricLoginUseCase,
      ApmAnalyticsEventsManager analyticsEventsManager, LanguageContract languageContract,
      CheckInternetConnectionUseCase checkInternetConnectionUseCase,
      ApmAccountManager accountManager) {
    // The nested Factory is created with its plain constructor, so no scoping or caching applies
    // at this step and every call yields a distinct object.
    return new ChangePasswordViewModel.Factory(logoutUseCase, changePasswordUseCase, getRegValidatorUseCase, logUseCase, passwordValidationModelMapper, brandConfigContract, validateRequiredPasswordUseCase, validateRepeatPasswordUseCase, passwordValidation, haveIBeenPwnedUseCase, switchBiometricLoginUseCase, analyticsEventsManager, languageContract, checkInternetConnectionUseCase, accountManager);
  }
}
