/*
 * Supplies LoadRestorePasswordUseCase objects, each wired with a RestorePasswordRepository, a
 * RestorePasswordUIMapper and a CoroutineDispatcher. create() and the constructor only capture the
 * three providers. get() resolves each provider once and hands the results to newInstance, which
 * callers can also use directly when they already hold the dependencies.
 */
package tech.pm.apm.core.recoveryPassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.recoveryPassword.data.RestorePasswordRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadRestorePasswordUseCase_Factory implements Factory<LoadRestorePasswordUseCase> {
  public final Provider<RestorePasswordRepository> repositoryProvider;

  public final Provider<RestorePasswordUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers, so building this factory constructs no repository, mapper or
  // dispatcher.
  public LoadRestorePasswordUseCase_Factory(
      Provider<RestorePasswordRepository> repositoryProvider,
      Provider<RestorePasswordUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadRestorePasswordUseCase get() {
    // Arguments follow the constructor's order: repository, mapper, dispatcher. Which dispatcher
    // the use case receives is decided by the CoroutineDispatcher binding, not here.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static LoadRestorePasswordUseCase_Factory create(
      Provider<RestorePasswordRepository> repositoryProvider,
      Provider<RestorePasswordUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadRestorePasswordUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static LoadRestorePasswordUseCase newInstance(RestorePasswordRepository repository,
      RestorePasswordUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new LoadRestorePasswordUseCase(repository, mapper, dispatcher);
  }
}
