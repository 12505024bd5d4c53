/*
 * Builds PasswordValidation from four dependencies, each held as its own provider: the scoring and
 * uniqueness password use cases, the PasswordValidationModelMapper and the remote config
 * repository. The mapper provider is normally backed by PasswordValidationModelMapper_Factory in
 * the same package, so one get here can also resolve a localisation contract and a remote config
 * repository for that mapper. create stores the four providers, get resolves them and newInstance
 * calls the constructor.
 */
package tech.pm.apm.core.common.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.changepassword.domain.GetScoringPasswordValidationUseCase;
import tech.pm.apm.core.changepassword.domain.GetUniquePasswordValidationUseCase;
import tech.pm.apm.core.config.ApmRemoteConfigRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordValidation_Factory implements Factory<PasswordValidation> {
  public final Provider<GetScoringPasswordValidationUseCase> scoringPasswordValidationUseCaseProvider;

  public final Provider<GetUniquePasswordValidationUseCase> uniquePasswordValidationUseCaseProvider;

  public final Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider;

  // The remote config repository reaches PasswordValidation directly through this provider and may
  // also reach the mapper through the mapper's own factory; whether both get the same object
  // depends on scoping outside this class.
  public final Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider;

  public PasswordValidation_Factory(
      Provider<GetScoringPasswordValidationUseCase> scoringPasswordValidationUseCaseProvider,
      Provider<GetUniquePasswordValidationUseCase> uniquePasswordValidationUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.scoringPasswordValidationUseCaseProvider = scoringPasswordValidationUseCaseProvider;
    this.uniquePasswordValidationUseCaseProvider = uniquePasswordValidationUseCaseProvider;
    this.passwordValidationModelMapperProvider = passwordValidationModelMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PasswordValidation get() {
    // Java evaluates arguments from left to right, so the providers are called in this order:
    // scoring, uniqueness, mapper, config. If a provider throws, the providers after it are not
    // called and no PasswordValidation is built.
    return newInstance(scoringPasswordValidationUseCaseProvider.get(), uniquePasswordValidationUseCaseProvider.get(), passwordValidationModelMapperProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PasswordValidation_Factory create(
      Provider<GetScoringPasswordValidationUseCase> scoringPasswordValidationUseCaseProvider,
      Provider<GetUniquePasswordValidationUseCase> uniquePasswordValidationUseCaseProvider,
      Provider<PasswordValidationModelMapper> passwordValidationModelMapperProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider) {
    // The parameters keep the constructor's order; because the four types differ, a wrong order
    // fails to compile.
    return new PasswordValidation_Factory(scoringPasswordValidationUseCaseProvider, uniquePasswordValidationUseCaseProvider, passwordValidationModelMapperProvider, remoteConfigRepositoryProvider);
  }

  // Builds directly from resolved dependencies, for callers outside the provider path.
  public static PasswordValidation newInstance(
      GetScoringPasswordValidationUseCase scoringPasswordValidationUseCase,
      GetUniquePasswordValidationUseCase uniquePasswordValidationUseCase,
      PasswordValidationModelMapper passwordValidationModelMapper,
      ApmRemoteConfigRepository remoteConfigRepository) {
    return new PasswordValidation(scoringPasswordValidationUseCase, uniquePasswordValidationUseCase, passwordValidationModelMapper, remoteConfigRepository);
  }
}
