/*
 * Builds SwitchBiometricLoginUseCase objects from a SharedPreferencesRepository provider and a
 * CoroutineDispatcher provider kept in final fields. get() reads both once per call and passes
 * them to newInstance, which calls the constructor, so each get() yields a new use case.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
public final class SwitchBiometricLoginUseCase_Factory implements Factory<SwitchBiometricLoginUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * No null check is made; a null provider fails with a NullPointerException only when get() reads
   * it.
   */
  public SwitchBiometricLoginUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SwitchBiometricLoginUseCase get() {
    return newInstance(sharedPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SwitchBiometricLoginUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SwitchBiometricLoginUseCase_Factory(sharedPreferencesRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case from objects already in hand, without going through the providers.
   */
  public static SwitchBiometricLoginUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SwitchBiometricLoginUseCase(sharedPreferencesRepository, coroutineDispatcher);
  }
}
