/*
 * Builds GetPreviousLoginUseCase objects from a SharedPreferencesRepository provider and a
 * CoroutineDispatcher provider. get() reads both, preferences first, and hands them to
 * newInstance, which calls the constructor, so each get() returns a new use case. create() is a
 * static form of the constructor.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
public final class GetPreviousLoginUseCase_Factory implements Factory<GetPreviousLoginUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Neither provider is checked for null here; a null one surfaces as a NullPointerException only
   * when get() is first called.
   */
  public GetPreviousLoginUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetPreviousLoginUseCase get() {
    return newInstance(sharedPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPreviousLoginUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetPreviousLoginUseCase_Factory(sharedPreferencesRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Usable directly when both objects are already built, bypassing the providers.
   */
  public static GetPreviousLoginUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetPreviousLoginUseCase(sharedPreferencesRepository, coroutineDispatcher);
  }
}
