/*
 * Creates CheckBiometricAvailableUseCase objects for Dagger, each built around a BiometricManager
 * obtained from the stored provider when get() runs. create() makes the factory and newInstance
 * performs the constructor call, so get() and direct callers share one construction path.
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
public final class CheckBiometricAvailableUseCase_Factory implements Factory<CheckBiometricAvailableUseCase> {
  public final Provider<BiometricManager> biometricManagerProvider;

  public CheckBiometricAvailableUseCase_Factory(
      Provider<BiometricManager> biometricManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public CheckBiometricAvailableUseCase get() {
    // This factory caches nothing, so whether successive use cases share a BiometricManager
    // depends on the provider passed in.
    return newInstance(biometricManagerProvider.get());
  }

  public static CheckBiometricAvailableUseCase_Factory create(
      Provider<BiometricManager> biometricManagerProvider) {
    return new CheckBiometricAvailableUseCase_Factory(biometricManagerProvider);
  }

  public static CheckBiometricAvailableUseCase newInstance(BiometricManager biometricManager) {
    return new CheckBiometricAvailableUseCase(biometricManager);
  }
}
