/*
 * Builds ClearPasswordUseCase objects from a SharedPreferencesRepository provider and a
 * CoroutineDispatcher provider, stored once in final fields. get() pulls one value from each, in
 * that order, and forwards them to newInstance, which runs the constructor.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
public final class ClearPasswordUseCase_Factory implements Factory<ClearPasswordUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ClearPasswordUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ClearPasswordUseCase get() {
    // If either provider throws, the exception leaves get() and no use case is built.
    return newInstance(sharedPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ClearPasswordUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ClearPasswordUseCase_Factory(sharedPreferencesRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Callers that already hold both objects can use this directly and skip the providers; the two
   * parameter types differ, so swapping them does not compile.
   */
  public static ClearPasswordUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new ClearPasswordUseCase(sharedPreferencesRepository, coroutineDispatcher);
  }
}
