/*
 * Builds DecodeBiometricPasswordUseCase objects from three providers: a CryptographyManager, a
 * SharedPreferencesRepository and a CoroutineDispatcher. The providers are kept in final fields.
 * Each get() call reads them in that order and passes the values to newInstance, which calls the
 * use case constructor; create() is a static form of the constructor.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.auth.biometric.CryptographyManager;
import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
public final class DecodeBiometricPasswordUseCase_Factory implements Factory<DecodeBiometricPasswordUseCase> {
  public final Provider<CryptographyManager> cryptographyManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DecodeBiometricPasswordUseCase_Factory(
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DecodeBiometricPasswordUseCase get() {
    // Each call yields a fresh use case; the cryptography manager and preferences repository it
    // gets are whatever the providers return at that moment, shared or not.
    return newInstance(cryptographyManagerProvider.get(), sharedPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DecodeBiometricPasswordUseCase_Factory create(
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DecodeBiometricPasswordUseCase_Factory(cryptographyManagerProvider, sharedPreferencesRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * The three parameter types are distinct, so a wrong argument order is a compile error rather
   * than a silent mix-up.
   */
  public static DecodeBiometricPasswordUseCase newInstance(CryptographyManager cryptographyManager,
      SharedPreferencesRepository sharedPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new DecodeBiometricPasswordUseCase(cryptographyManager, sharedPreferencesRepository, coroutineDispatcher);
  }
}
