/*
 * Builds GetCipherUseCase objects from a CryptographyManager supplied by the stored provider.
 * get() fetches the manager and passes it to the static newInstance, which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package tech.pm.apm.core.auth.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCipherUseCase_Factory implements Factory<GetCipherUseCase> {
  public final Provider<CryptographyManager> cryptographyManagerProvider;

  public GetCipherUseCase_Factory(Provider<CryptographyManager> cryptographyManagerProvider) {
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public GetCipherUseCase get() {
    // The manager is fetched on each call, so every get() creates a new use case.
    return newInstance(cryptographyManagerProvider.get());
  }

  public static GetCipherUseCase_Factory create(
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new GetCipherUseCase_Factory(cryptographyManagerProvider);
  }

  public static GetCipherUseCase newInstance(CryptographyManager cryptographyManager) {
    return new GetCipherUseCase(cryptographyManager);
  }
}
