/*
 * Builds GetRegValidatorUseCase objects for Dagger from the same ChangePasswordRepository and
 * CoroutineDispatcher types that the change-password use case takes. get() resolves both stored
 * providers and hands the values to newInstance, which calls the constructor. create() only wraps
 * the providers in a new factory.
 */
package tech.pm.apm.core.changepassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.changepassword.data.repository.ChangePasswordRepository;

@DaggerGenerated
public final class GetRegValidatorUseCase_Factory implements Factory<GetRegValidatorUseCase> {
  public final Provider<ChangePasswordRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRegValidatorUseCase_Factory(Provider<ChangePasswordRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRegValidatorUseCase get() {
    // Nothing is cached here: every call asks both providers again and constructs a separate use
    // case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRegValidatorUseCase_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRegValidatorUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRegValidatorUseCase newInstance(ChangePasswordRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRegValidatorUseCase(repository, dispatcher);
  }
}
