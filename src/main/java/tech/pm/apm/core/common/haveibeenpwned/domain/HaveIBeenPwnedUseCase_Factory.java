/*
 * Builds a HaveIBeenPwnedUseCase on top of a HaveIBeenPwnedRepository taken from a Provider; the
 * repository is resolved only when get() runs.
 */
package tech.pm.apm.core.common.haveibeenpwned.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.haveibeenpwned.data.HaveIBeenPwnedRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HaveIBeenPwnedUseCase_Factory implements Factory<HaveIBeenPwnedUseCase> {
  public final Provider<HaveIBeenPwnedRepository> repositoryProvider;

  public HaveIBeenPwnedUseCase_Factory(Provider<HaveIBeenPwnedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HaveIBeenPwnedUseCase get() {
    // Each call resolves the repository provider again and returns a new use case; the factory
    // keeps nothing between calls.
    return newInstance(repositoryProvider.get());
  }

  public static HaveIBeenPwnedUseCase_Factory create(
      Provider<HaveIBeenPwnedRepository> repositoryProvider) {
    return new HaveIBeenPwnedUseCase_Factory(repositoryProvider);
  }

  // Passes the repository straight to the constructor without checks.
  public static HaveIBeenPwnedUseCase newInstance(HaveIBeenPwnedRepository repository) {
    return new HaveIBeenPwnedUseCase(repository);
  }
}
