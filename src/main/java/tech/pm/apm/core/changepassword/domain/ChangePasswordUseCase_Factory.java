/*
 * Builds ChangePasswordUseCase objects for Dagger from a ChangePasswordRepository and a
 * CoroutineDispatcher. get() resolves the repository and then the dispatcher from the stored
 * providers and passes them to newInstance. create() makes a new factory around the two providers,
 * and newInstance calls the constructor directly with values the caller already has.
 */
package tech.pm.apm.core.changepassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.changepassword.data.repository.ChangePasswordRepository;

@DaggerGenerated
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  public final Provider<ChangePasswordRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangePasswordUseCase_Factory(Provider<ChangePasswordRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Each call yields a new use case; whether the repository or dispatcher is shared rests on the
    // providers' own scoping.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangePasswordUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ChangePasswordUseCase newInstance(ChangePasswordRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ChangePasswordUseCase(repository, dispatcher);
  }
}
