/*
 * Builds CheckBiometricLoginEnabledUseCase objects from a SharedPreferencesRepository provider and
 * a CoroutineDispatcher provider. Each get() call reads both providers, preferences first, and
 * passes the results to newInstance, which calls the use case constructor; create() is the static
 * form of the constructor.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
public final class CheckBiometricLoginEnabledUseCase_Factory implements Factory<CheckBiometricLoginEnabledUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CheckBiometricLoginEnabledUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CheckBiometricLoginEnabledUseCase get() {
    // A new use case object comes back on every call. Whether it shares its preferences repository
    // or dispatcher with other objects depends only on what the two providers return.
    return newInstance(sharedPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CheckBiometricLoginEnabledUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CheckBiometricLoginEnabledUseCase_Factory(sharedPreferencesRepositoryProvider, coroutineDispatcherProvider);
  }

  public static CheckBiometricLoginEnabledUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new CheckBiometricLoginEnabledUseCase(sharedPreferencesRepository, coroutineDispatcher);
  }
}
