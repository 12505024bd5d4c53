/*
 * Produces PasswordValidation objects for Dagger from five dependencies: two password-validation
 * use cases, the PasswordValidationModelMapper, a HaveIBeenPwnedUseCase and a
 * RemoteConfigRepository. get() passes the stored providers to provideInstance. provideInstance
 * resolves each one and constructs PasswordValidation with the results in declaration order. The
 * mapper is itself one of the dependencies, so each get() also resolves whatever the mapper
 * provider returns.
 */
package com.tordedor.presentation.profile.nonauthenticated.password;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase;
import com.tordedor.domain.profile.nonauthenticated.GetScoringPasswordValidationUseCase;
import com.tordedor.domain.profile.nonauthenticated.GetUniquePasswordValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordValidation_Factory implements Factory<PasswordValidation> {
  /**
   * The scoring and unique use-case providers sit side by side but have distinct types, so
   * swapping them in a call does not compile.
   */
  public final Provider<GetScoringPasswordValidationUseCase> getScoringPasswordValidationUseCaseProvider;

  public final Provider<GetUniquePasswordValidationUseCase> getUniquePasswordValidationUseCaseProvider;

  public final Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider;

  public final Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider;

  /**
   * RemoteConfigRepository is taken here through its own provider; this factory takes nothing from
   * the mapper it also receives.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PasswordValidation_Factory(
      Provider<GetScoringPasswordValidationUseCase> getScoringPasswordValidationUseCaseProvider,
      Provider<GetUniquePasswordValidationUseCase> getUniquePasswordValidationUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getScoringPasswordValidationUseCaseProvider = getScoringPasswordValidationUseCaseProvider;
    this.getUniquePasswordValidationUseCaseProvider = getUniquePasswordValidationUseCaseProvider;
    this.passwordValidationModelMapperProvider = passwordValidationModelMapperProvider;
    this.haveIBeenPwnedUseCaseProvider = haveIBeenPwnedUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Each call constructs a new PasswordValidation and reads all five providers once, in field
   * order.
   */
  @Override
  public PasswordValidation get() {
    return provideInstance(getScoringPasswordValidationUseCaseProvider, getUniquePasswordValidationUseCaseProvider, passwordValidationModelMapperProvider, haveIBeenPwnedUseCaseProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Static entry point for wiring; it only stores the five providers and resolves none of them.
   */
  public static PasswordValidation_Factory create(
      Provider<GetScoringPasswordValidationUseCase> getScoringPasswordValidationUseCaseProvider,
      Provider<GetUniquePasswordValidationUseCase> getUniquePasswordValidationUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PasswordValidation_Factory(getScoringPasswordValidationUseCaseProvider, getUniquePasswordValidationUseCaseProvider, passwordValidationModelMapperProvider, haveIBeenPwnedUseCaseProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Argument order follows the PasswordValidation constructor: scoring use case, unique use case,
   * mapper, HaveIBeenPwned use case, remote config.
   */
  public static PasswordValidation provideInstance(
      Provider<GetScoringPasswordValidationUseCase> getScoringPasswordValidationUseCaseProvider,
      Provider<GetUniquePasswordValidationUseCase> getUniquePasswordValidationUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PasswordValidation(getScoringPasswordValidationUseCaseProvider.get(), getUniquePasswordValidationUseCaseProvider.get(), passwordValidationModelMapperProvider.get(), haveIBeenPwnedUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Builds from dependencies that are already resolved and touches no provider.
   */
  public static PasswordValidation newPasswordValidation(
      GetScoringPasswordValidationUseCase getScoringPasswordValidationUseCase,
      GetUniquePasswordValidationUseCase getUniquePasswordValidationUseCase,
      PasswordValidationModelMapper passwordValidationModelMapper,
      HaveIBeenPwnedUseCase haveIBeenPwnedUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    return new PasswordValidation(getScoringPasswordValidationUseCase, getUniquePasswordValidationUseCase, passwordValidationModelMapper, haveIBeenPwnedUseCase, remoteConfigRepository);
  }
}
