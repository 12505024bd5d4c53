/*
 * Builds a PasswordValidationModelMapper from two dependencies: a LokaliseContract and an
 * ApmRemoteConfigRepository. Each is held as a separate provider and read once per get call. The
 * factory is made through create and then asked for mapper instances; newInstance lets callers
 * that already hold both dependencies skip the providers.
 */
package tech.pm.apm.core.common.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.localise.LokaliseContract;
import tech.pm.apm.core.config.ApmRemoteConfigRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordValidationModelMapper_Factory implements Factory<PasswordValidationModelMapper> {
  public final Provider<LokaliseContract> lokaliseContractProvider;

  // Read on every get call along with the other provider, so neither dependency is resolved early
  // or cached here.
  public final Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider;

  public PasswordValidationModelMapper_Factory(
      Provider<LokaliseContract> lokaliseContractProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.lokaliseContractProvider = lokaliseContractProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PasswordValidationModelMapper get() {
    // The two provider results go to the mapper in constructor order: localisation contract first,
    // remote config repository second.
    return newInstance(lokaliseContractProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PasswordValidationModelMapper_Factory create(
      Provider<LokaliseContract> lokaliseContractProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PasswordValidationModelMapper_Factory(lokaliseContractProvider, remoteConfigRepositoryProvider);
  }

  public static PasswordValidationModelMapper newInstance(LokaliseContract lokaliseContract,
      ApmRemoteConfigRepository remoteConfigRepository) {
    // Only calls the constructor, so any checks on the two arguments happen inside the mapper.
    return new PasswordValidationModelMapper(lokaliseContract, remoteConfigRepository);
  }
}
