/*
 * Creates SavePasswordUseCase objects for Dagger from providers of a CryptographyManager, a
 * SharedPreferencesRepository and a CoroutineDispatcher, all stored from construction. get()
 * resolves each provider once per call, in that order, and passes the results to the static
 * newInstance, which calls the constructor. create() is the static way to build the factory.
 */
package tech.pm.apm.core.auth.common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.auth.biometric.CryptographyManager;
import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavePasswordUseCase_Factory implements Factory<SavePasswordUseCase> {
  public final Provider<CryptographyManager> cryptographyManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SavePasswordUseCase_Factory(Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SavePasswordUseCase get() {
    // Each call brings a new use case and fresh provider values; nothing is cached in this class.
    return newInstance(cryptographyManagerProvider.get(), sharedPreferencesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SavePasswordUseCase_Factory create(
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavePasswordUseCase_Factory(cryptographyManagerProvider, sharedPreferencesRepositoryProvider, dispatcherProvider);
  }

  // It takes already-resolved values, so it can build the use case without any providers, in the
  // same order the constructor expects.
  public static SavePasswordUseCase newInstance(CryptographyManager cryptographyManager,
      SharedPreferencesRepository sharedPreferencesRepository, CoroutineDispatcher dispatcher) {
    return new SavePasswordUseCase(cryptographyManager, sharedPreferencesRepository, dispatcher);
  }
}
