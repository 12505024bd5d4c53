/*
 * Builds SaveLoginUseCase objects from a SharedPreferencesRepository provider and a
 * CoroutineDispatcher provider. Each get() call reads both providers, preferences first, and
 * passes the values to newInstance, which calls the constructor; create() is the static form of
 * the constructor.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
public final class SaveLoginUseCase_Factory implements Factory<SaveLoginUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SaveLoginUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SaveLoginUseCase get() {
    // Every call returns a new SaveLoginUseCase; if either provider throws, the exception leaves
    // get() and nothing is built.
    return newInstance(sharedPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SaveLoginUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SaveLoginUseCase_Factory(sharedPreferencesRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * The two parameter types differ, so swapped arguments are a compile error.
   */
  public static SaveLoginUseCase newInstance(SharedPreferencesRepository sharedPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SaveLoginUseCase(sharedPreferencesRepository, coroutineDispatcher);
  }
}
